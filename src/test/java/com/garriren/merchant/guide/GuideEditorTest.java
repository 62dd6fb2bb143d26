/*
 * Drives the shopping-guide editor, opened by 新增 for a new guide or by a list row for an existing
 * one. Tests fill in the cover, tags, recommended goods and text through Workbench helpers and
 * publish. They then read the server's guide record for its status, content, tags, goods ids and a
 * cover file holding the picked bytes. Other tests cover the read-only view of the guide on show,
 * the limit of four tags and four goods, and the order of the tag dialog's checks. They also check
 * that a draft kept on leaving is offered again, restored, and gone once published.
 */
package com.garriren.merchant.guide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideActivity;
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideReleasedActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Base64;

import standin.StandInServer;

/** W17: publish a new guide, edit one, view the one on show. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideEditorTest {
    /**
     * Reset before each test, so every test that publishes a new guide expects id 7.
     */
    private StandInServer server;
    private ShoppingGuideActivity list;

    @Before
    public void setUp() {
        server = StandIn.fresh();
        list = Workbench.openTile(StandIn.MANAGER_PHONE, "逛街指南");
    }

    @Test
    public void publishANewGuide() throws Exception {
        StandIn.click(list.getWindow().getDecorView(), "新增");
        ShoppingGuideReleasedActivity editor = StandIn.follow(list);
        editor.binding.clCoverAdd.performClick();
        File picked = Workbench.pickImage(editor, 0xFF3366CC);
        // The cover view turns visible once the picked image is handled, which the wait covers.
        StandIn.waitUntil(() -> editor.binding.coverGoodImg.getVisibility() == View.VISIBLE);
        // The second argument is a position in the tag type list. Position 3 is the type that asks
        // for a discount, as the dialog test shows with the same position, so only this tag passes
        // one; the second tag passes null.
        Workbench.addTag(editor, 3, "8.05", "全场八零五折");
        Workbench.addTag(editor, 2, null, "满200减20");
        Workbench.chooseGoods(editor, "纯棉白色T恤", "修身牛仔裤");
        editor.binding.inputGuide.setText("周年庆，全场八零五折。");
        StandIn.click(editor.getWindow().getDecorView(), "发布");
        StandIn.waitUntil(editor::isFinishing);

        assertEquals("发布成功", StandIn.toast());
        JsonObject guide = server.find("guides", "id", "7");
        assertEquals(2, guide.get("status").getAsInt());
        assertEquals("周年庆，全场八零五折。", guide.get("content").getAsString());
        JsonObject file = server.find("files", "key", guide.get("cover").getAsString());
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Base64.getDecoder().decode(file.get("data").getAsString()));
        JsonArray tags = guide.getAsJsonArray("tagList");
        assertEquals(2, tags.size());
        JsonObject discount = tags.get(0).getAsJsonObject();
        // Tags keep the order they were added in: position 3 stored as tagConfigId 4 and position
        // 2 as 3.
        assertEquals("4", discount.get("tagConfigId").getAsString());
        assertEquals("8.05", discount.get("rebate").getAsString());
        // The start is compared as an ISO date with today's; the end is checked only by its year.
        assertEquals(LocalDate.now().toString(), discount.get("startTime").getAsString());
        assertTrue(discount.get("endTime").getAsString().startsWith("2030-"));
        assertEquals("3", tags.get(1).getAsJsonObject().get("tagConfigId").getAsString());
        // recommendGoods is stored as a JSON array of the chosen goods' ids.
        assertEquals("[102,103]", guide.get("recommendGoods").toString());

        // back on the list, result 10 reloads it with the new guide
        Workbench.returnResult(list, editor);
        // Six rows: the five the list held plus the new guide.
        assertEquals(6, list.binding.myRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void editAGuideKeepsItsDiscount() {
        // The 2024-01-20 row is guide 4, which opens in edit mode under the 未通过 title.
        Workbench.row(list.binding.myRecyclerView, "2024-01-20 11:00:00").performClick();
        ShoppingGuideReleasedActivity editor = StandIn.follow(list);
        View screen = editor.getWindow().getDecorView();
        assertNotNull(StandIn.withText(screen, "编辑指南（未通过）"));
        assertNotNull(StandIn.withText(screen, "清仓七折"));
        assertEquals("全场最低价，错过再等一年！", editor.binding.inputGuide.getText().toString());
        editor.binding.inputGuide.setText("全场七折，仅限本周。");
        Workbench.chooseGoods(editor, "羊毛围巾");
        StandIn.click(screen, "发布");
        StandIn.waitUntil(editor::isFinishing);

        JsonObject guide = server.find("guides", "id", "4");
        assertEquals(2, guide.get("status").getAsInt());
        assertEquals("全场七折，仅限本周。", guide.get("content").getAsString());
        // An edit that leaves the cover alone keeps the cover key the guide already had.
        assertEquals("seed/guide_4.png", guide.get("cover").getAsString());
        // The existing discount tag at index 1 keeps its rebate of 7 through the edit.
        assertEquals("7", guide.getAsJsonArray("tagList").get(1).getAsJsonObject().get("rebate").getAsString());
        assertEquals("[107]", guide.get("recommendGoods").toString());
    }

    @Test
    public void viewTheGuideOnShow() {
        Workbench.row(list.binding.myRecyclerView, "2024-03-01 10:00:00").performClick();
        // The guide on show opens in the same editor activity, in read-only mode.
        ShoppingGuideReleasedActivity viewer = StandIn.follow(list);
        View screen = viewer.getWindow().getDecorView();
        assertNotNull(StandIn.withText(screen, "编辑指南（展示中）"));
        assertNotNull(StandIn.withText(screen, "全场八五折"));
        assertNotNull(StandIn.withText(screen, "纯棉白色T恤"));
        assertEquals("春季上新，全场八五折，满300减50，欢迎到店选购。", viewer.binding.inputGuide.getText().toString());
        // read only: no publish bar, no text editing, no delete on tags or goods
        assertEquals(View.GONE, viewer.binding.clBottom.getVisibility());
        assertFalse(viewer.binding.inputGuide.isEnabled());
        assertNull(StandIn.withText(screen, "删除"));
        assertNull(StandIn.withText(screen, "+ 添加优惠标签"));
    }

    @Test
    public void fourTagsAndFourGoodsAtMost() {
        StandIn.click(list.getWindow().getDecorView(), "新增");
        ShoppingGuideReleasedActivity editor = StandIn.follow(list);
        View screen = editor.getWindow().getDecorView();
        // Three tags of distinct types, at positions 0 to 2, fill three of the four slots.
        Workbench.addTag(editor, 0, null, "人气爆款");
        Workbench.addTag(editor, 1, null, "新品上市");
        Workbench.addTag(editor, 2, null, "满300减50");
        // a type already chosen is refused
        StandIn.click(screen, "+ 添加优惠标签");
        View dialog = StandIn.popup();
        // With the type wheel left as it opens, 确定 selects a type already in use, which is
        // refused.
        dialog.findViewById(R.id.choseLabelType).performClick();
        StandIn.waitUntil(() -> StandIn.popup() != dialog);
        StandIn.click(StandIn.popup(), "确定");
        assertEquals("该优惠标签已选中,请重试！", StandIn.toast());
        // 取消 closes the type picker and 关闭 closes the tag dialog, so three tags remain.
        StandIn.click(StandIn.popup(), "取消");
        StandIn.click(dialog, "关闭");
        // A fourth tag fills the list, and the add entry disappears.
        Workbench.addTag(editor, 4, null, "买一送一");
        assertEquals(4, editor.binding.myLabelRecyclerView.getAdapter().getItemCount());
        assertNull(StandIn.withText(screen, "+ 添加优惠标签"));

        // Five goods are chosen against a limit of four, so a toast shows and the fifth is not
        // taken.
        Workbench.chooseGoods(editor, "纯棉白色T恤", "修身牛仔裤", "针织开衫", "运动休闲鞋", "真皮单肩包");
        assertEquals("您的选择已超出可选关联最大数", StandIn.toast());
        assertNull(StandIn.withText(screen, "真皮单肩包"));

        // kept as a draft and opened again, the limits still hold
        editor.binding.header.findViewById(R.id.backView).performClick();
        StandIn.idle();
        StandIn.click(StandIn.popup(), "保留");
        // With a draft kept, the relaunched list offers 编辑, which opens the restored editor.
        ShoppingGuideActivity again = StandIn.launch(list.getIntent());
        StandIn.click(again.getWindow().getDecorView(), "编辑");
        ShoppingGuideReleasedActivity restored = StandIn.follow(again);
        View restoredScreen = restored.getWindow().getDecorView();
        assertEquals(4, restored.binding.myLabelRecyclerView.getAdapter().getItemCount());
        assertNull(StandIn.withText(restoredScreen, "+ 添加优惠标签"));
        RecyclerView goods = restored.binding.myActivityRecyclerView;
        // Both limits survive the draft: four tags with no add entry, and four goods rows all of
        // view type 2.
        assertEquals(4, goods.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(2, goods.getAdapter().getItemViewType(i));
        }

        // taking a tag away brings the add entry back
        restored.binding.myLabelRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDelete).performClick();
        StandIn.idle();
        StandIn.click(StandIn.popup(), "确定");
        assertNotNull(StandIn.withText(restoredScreen, "+ 添加优惠标签"));
    }

    @Test
    public void aTagNeedsItsTypeDiscountDescriptionAndDates() {
        StandIn.click(list.getWindow().getDecorView(), "新增");
        ShoppingGuideReleasedActivity editor = StandIn.follow(list);
        StandIn.click(editor.getWindow().getDecorView(), "+ 添加优惠标签");
        View dialog = StandIn.popup();
        // Checks run in a fixed order, type, discount, description, start, end, and each 确定
        // reports only the first field missing.
        StandIn.click(dialog, "确定");
        assertEquals("请选择标签类型", StandIn.toast());
        dialog.findViewById(R.id.choseLabelType).performClick();
        StandIn.waitUntil(() -> StandIn.popup() != dialog);
        // Position 3 is a type that asks for a discount, so the discount check comes next.
        Workbench.turnTo(Workbench.wheels(StandIn.popup()).get(0), 3);
        StandIn.click(StandIn.popup(), "确定");
        StandIn.click(dialog, "确定");
        assertEquals("请输入折扣力度", StandIn.toast());
        EditText discount = dialog.findViewById(R.id.etDiscounts);
        // 0 counts as entered, but it is refused as zero with a message different from the empty
        // case.
        discount.setText("0");
        StandIn.click(dialog, "确定");
        assertEquals("折扣力度不能为零", StandIn.toast());
        discount.setText("9.5");
        StandIn.click(dialog, "确定");
        assertEquals("请输入描述", StandIn.toast());
        ((EditText) dialog.findViewById(R.id.inputDes)).setText("九五折");
        StandIn.click(dialog, "确定");
        assertEquals("请选择开始时间", StandIn.toast());
        // no end before a start
        dialog.findViewById(R.id.choseEndTime).performClick();
        StandIn.idle();
        StandIn.click(StandIn.popup(), "完成");
        assertEquals("", ((TextView) dialog.findViewById(R.id.choseEndTime)).getText().toString());
        // 完成 with the wheel untouched takes the picker's initial date.
        dialog.findViewById(R.id.choseStartTime).performClick();
        StandIn.idle();
        StandIn.click(StandIn.popup(), "完成");
        StandIn.click(dialog, "确定");
        assertEquals("请选择结束时间", StandIn.toast());
        dialog.findViewById(R.id.choseEndTime).performClick();
        StandIn.idle();
        StandIn.click(StandIn.popup(), "完成");
        StandIn.click(dialog, "确定");
        // With type, discount, description and both dates set, the dialog detaches and its
        // description shows in the editor.
        assertFalse(dialog.isAttachedToWindow());
        assertNotNull(StandIn.withText(editor.getWindow().getDecorView(), "九五折"));
    }

    /** once an end is picked, a start later than it is refused and the start shown stays */
    @Test
    public void aTagStartLaterThanItsEndIsRefused() {
        StandIn.click(list.getWindow().getDecorView(), "新增");
        ShoppingGuideReleasedActivity editor = StandIn.follow(list);
        StandIn.click(editor.getWindow().getDecorView(), "+ 添加优惠标签");
        View dialog = StandIn.popup();
        TextView start = dialog.findViewById(R.id.choseStartTime);
        start.performClick();
        StandIn.idle();
        StandIn.click(StandIn.popup(), "完成");
        dialog.findViewById(R.id.choseEndTime).performClick();
        StandIn.idle();
        StandIn.click(StandIn.popup(), "完成");
        // The start from the first pick is kept to compare after the refused change.
        String today = start.getText().toString();
        start.performClick();
        StandIn.idle();
        // Turning the start wheel to its last entry gives a start later than the end already
        // picked.
        Workbench.turnToEnd(Workbench.wheels(StandIn.popup()).get(0));
        StandIn.click(StandIn.popup(), "完成");
        assertEquals("开始时间不能晚于结束时间", StandIn.toast());
        assertEquals(today, start.getText().toString());
    }

    @Test
    public void theDraftIsKeptBetweenVisits() throws Exception {
        StandIn.click(list.getWindow().getDecorView(), "新增");
        ShoppingGuideReleasedActivity editor = StandIn.follow(list);
        editor.binding.clCoverAdd.performClick();
        Workbench.pickImage(editor, 0xFF22AA44);
        StandIn.waitUntil(() -> editor.binding.coverGoodImg.getVisibility() == View.VISIBLE);
        Workbench.addTag(editor, 3, "8.5", "全场八五折");
        Workbench.chooseGoods(editor, "羊毛围巾");
        editor.binding.inputGuide.setText("草稿：冬季上新。");
        editor.binding.header.findViewById(R.id.backView).performClick();
        StandIn.idle();
        StandIn.click(StandIn.popup(), "保留");
        // Keeping the draft closes the editor without creating guide 7 on the server.
        assertTrue(editor.isFinishing());
        assertNull(server.find("guides", "id", "7"));

        // the next visit offers the draft and restores it
        ShoppingGuideActivity again = StandIn.launch(list.getIntent());
        StandIn.click(again.getWindow().getDecorView(), "编辑");
        ShoppingGuideReleasedActivity restored = StandIn.follow(again);
        View screen = restored.getWindow().getDecorView();
        // The restored editor shows the 编辑中 title and the cover, tag, goods and text that were
        // kept.
        assertNotNull(StandIn.withText(screen, "发布指南（编辑中）"));
        assertNotNull(StandIn.withText(screen, "全场八五折"));
        assertNotNull(StandIn.withText(screen, "羊毛围巾"));
        assertEquals("草稿：冬季上新。", restored.binding.inputGuide.getText().toString());
        assertEquals(View.VISIBLE, restored.binding.coverGoodImg.getVisibility());
        StandIn.click(screen, "发布");
        StandIn.waitUntil(restored::isFinishing);

        JsonObject guide = server.find("guides", "id", "7");
        assertEquals("草稿：冬季上新。", guide.get("content").getAsString());
        assertEquals("8.5", guide.getAsJsonArray("tagList").get(0).getAsJsonObject().get("rebate").getAsString());
        assertEquals("[107]", guide.get("recommendGoods").toString());
        // The cover picked before the draft was kept ends up as a stored file under the guide's
        // cover key.
        assertNotNull(server.find("files", "key", guide.get("cover").getAsString()));
        // published, the draft is gone
        assertNotNull(StandIn.withText(StandIn.launch(list.getIntent()).getWindow().getDecorView(), "新增"));
    }
}
