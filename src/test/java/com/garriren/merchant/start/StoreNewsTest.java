/*
 * Tests the store dynamics screen, opened from the workbench tile after a manager login, on a very
 * tall screen so that each RecyclerView lays out a whole page of rows. The screen hosts two
 * StoreNewsFragment pages: type 0 is the store's published list and type 1 is the library. page
 * and list find a page by its type, row finds a laid-out row by its text, and button reads that
 * row's relation button. Actions reach the server, whose dynamics and dynamicRelations tables are
 * checked afterwards.
 */
package com.garriren.merchant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.storenews.activity.DynamicDetailsActivity;
import com.garriren.merchant.ui.storenews.activity.StoreNewsActivity;
import com.garriren.merchant.ui.storenews.fragment.StoreNewsFragment;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** N1, N2: the store dynamics from the workbench tile, and one dynamic. A tall screen shows a whole page of rows. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class StoreNewsTest {
    private StandInServer server;
    private StoreNewsActivity news;

    @Before
    public void setUp() {
        server = StandIn.fresh();
        // setUp follows the user's path: Main with the update dialog put off, then the workbench
        // tile, then the screen that the tile started.
        MainActivity main = Shell.mainUpdateSkipped(StandIn.MANAGER_PHONE);
        Shell.tile(Shell.workbench(main), "门店动态").performClick();
        news = StandIn.follow(main);
        // The published page loads asynchronously, so each test starts only once its first rows
        // are laid out.
        StandIn.waitUntil(() -> list(0).getChildCount() > 0);
    }

    private StoreNewsFragment page(int type) {
        // Looks through every fragment of the activity for the page of the given type; get()
        // throws if that page has not been created yet.
        return news.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StoreNewsFragment)
                .map(f -> (StoreNewsFragment) f).filter(f -> f.getType() == type).findFirst().get();
    }

    private RecyclerView list(int type) {
        return page(type).binding.recyclerView;
    }

    /** the row of the list showing the text, or null */
    private static View row(RecyclerView list, String text) {
        // Only rows that are laid out are searched, so a row off screen or not yet bound gives
        // null; the tall screen keeps a whole page laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** the text of the row's relation button; null while the list has no such row */
    private static String button(View row) {
        return row == null ? null : ((TextView) row.findViewById(R.id.relation)).getText().toString();
    }

    private void confirm(String question) {
        View dialog = StandIn.popup();
        assertNotNull(StandIn.withText(dialog, question));
        StandIn.click(dialog, "确定");
    }

    private boolean related(int dynamicId) {
        // Matches the id followed by a comma in the table's JSON text, so 10 does not match
        // "\"dynamic_id\":101,"; it assumes that dynamic_id is not the last field of its object.
        return server.table("dynamicRelations").toString().contains("\"dynamic_id\":" + dynamicId + ",");
    }

    @Test
    public void publishedListPagesAndDeletesOwnDynamics() {
        RecyclerView published = list(0);
        // The first page holds ten items; one load-more brings the total to 12.
        assertEquals(10, published.getAdapter().getItemCount());
        assertEquals("夏季新品到店", ((TextView) published.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("删除动态", button(row(published, "夏季新品到店")));
        assertEquals("取消关联", button(row(published, "品牌夏季大片")));
        assertEquals("1.5万浏览", ((TextView) row(published, "店内搭配视频").findViewById(R.id.look_num)).getText().toString());

        // The extra page includes a dynamic that is no longer valid.
        StandIn.loadMore(page(0).binding.refreshView);
        StandIn.waitUntil(() -> published.getAdapter().getItemCount() == 12);
        StandIn.waitUntil(() -> row(published, "该动态已失效") != null);

        // The store's own dynamics carry a delete button, and clicking it opens a confirmation
        // that confirm answers.
        row(published, "夏季新品到店").findViewById(R.id.relation).performClick();
        StandIn.idle();
        confirm("确认删除此条动态吗？");
        StandIn.waitUntil(() -> "已删除".equals(button(row(published, "夏季新品到店"))));
        // Deleting sets deleted to true on the server row instead of removing it, and the list row
        // stays with its button changed.
        assertTrue(server.find("dynamics", "id", "1").get("deleted").getAsBoolean());
    }

    @Test
    public void relatingFromTheLibraryUnrelatingAndClearingAnInvalidOne() {
        // Tapping the library label in the indicator moves the pager to index 1.
        StandIn.click(news.binding.indicator, "动态库");
        assertEquals(1, news.binding.viewPager.getCurrentItem());
        RecyclerView library = list(1);
        StandIn.waitUntil(() -> row(library, "面料工艺揭秘") != null);
        assertNull("already related ones are not offered", row(library, "品牌夏季大片"));
        View fabric = row(library, "面料工艺揭秘");
        assertEquals("关联动态", button(fabric));
        // Relating from the library needs no confirmation, unlike unrelating or deleting.
        fabric.findViewById(R.id.relation).performClick();
        StandIn.waitUntil(() -> "取消关联".equals(button(row(library, "面料工艺揭秘"))));
        assertEquals("动态关联成功", StandIn.toast());
        assertTrue(related(102));
        RecyclerView published = list(0);
        StandIn.waitUntil(() -> row(published, "面料工艺揭秘") != null); // the published list reloads

        // Unrelating goes through a confirmation first.
        row(published, "品牌夏季大片").findViewById(R.id.relation).performClick();
        StandIn.idle();
        confirm("确认取消关联此条动态吗？");
        StandIn.waitUntil(() -> "关联动态".equals(button(row(published, "品牌夏季大片"))));
        assertFalse(related(101));

        StandIn.loadMore(page(0).binding.refreshView);
        StandIn.waitUntil(() -> row(published, "该动态已失效") != null);
        View invalid = row(published, "该动态已失效");
        // An invalid row hides its content block and offers a clear button instead, and clearing
        // drops its relation on the server.
        assertEquals(View.GONE, invalid.findViewById(R.id.cl_content).getVisibility());
        invalid.findViewById(R.id.clear).performClick();
        StandIn.waitUntil(() -> !related(108));
        StandIn.waitUntil(() -> StandIn.withText(published, "已清除") != null);
    }

    @Test
    public void aPictureDynamicShowsItsImagesAndRelatesFromTheDetail() {
        RecyclerView library = list(1);
        StandIn.waitUntil(() -> row(library, "秋季新品预告") != null);
        row(library, "秋季新品预告").performClick();
        // The detail screen is started from the page's host activity, so follow is given that
        // activity.
        DynamicDetailsActivity detail = StandIn.follow(page(1).requireActivity());
        StandIn.waitUntil(() -> "秋季新品预告".equals(detail.binding.tvTitlename.getText().toString()));
        // A picture dynamic shows the banner and hides the video player; the video test checks the
        // reverse.
        assertEquals(View.VISIBLE, detail.binding.banner.getVisibility());
        assertEquals(View.GONE, detail.binding.gsyVideoPlayer.getVisibility());
        assertEquals(2 + 2, detail.binding.banner.getViewPager().getAdapter().getCount()); // two pictures, looped
        assertEquals("关联", detail.binding.relation.getText().toString());

        detail.binding.relation.performClick();
        StandIn.waitUntil(() -> "取消关联".equals(detail.binding.relation.getText().toString()));
        assertTrue(related(104));
        StandIn.waitUntil(() -> row(list(0), "秋季新品预告") != null); // the lists follow
    }

    @Test
    public void bothListsComeBackWhenTheScreenIsRecreated() {
        // A second activity is built from the same intent and then recreated, as after a
        // configuration change; both pages must reload their lists afterwards.
        ActivityController<StoreNewsActivity> again = Robolectric.buildActivity(StoreNewsActivity.class, news.getIntent()).setup();
        again.recreate();
        // news is reassigned so that page and list search the recreated activity.
        news = again.get();
        StandIn.waitUntil(() -> row(list(0), "夏季新品到店") != null);
        StandIn.waitUntil(() -> row(list(1), "面料工艺揭秘") != null);
    }

    @Test
    public void aVideoDynamicPlaysItsVideo() {
        RecyclerView published = list(0);
        View video = row(published, "店内搭配视频");
        assertEquals(View.VISIBLE, video.findViewById(R.id.video).getVisibility());
        video.performClick();
        DynamicDetailsActivity detail = StandIn.follow(page(0).requireActivity());
        StandIn.waitUntil(() -> "店内搭配视频".equals(detail.binding.tvTitlename.getText().toString()));
        assertEquals(View.GONE, detail.binding.banner.getVisibility());
        assertEquals(View.GONE, detail.binding.bottom.getVisibility()); // own dynamics have no relate button
        GSYBaseVideoPlayer player = detail.binding.gsyVideoPlayer;
        assertEquals(View.VISIBLE, player.getVisibility());
        // Playback is started by hand, and the player's state is polled because it reaches PLAYING
        // asynchronously.
        player.startPlayLogic();
        StandIn.waitUntil(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
    }
}
