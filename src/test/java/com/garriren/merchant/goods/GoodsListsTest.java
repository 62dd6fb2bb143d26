/*
 * Checks the goods overview against the data StandIn.fresh sets up: its four count tiles, joined
 * as "a/b/c/d" by GoodsScreens.counts, its paged list, the list opened from a tile, and the
 * read-only detail screen. Shelving and unshelving go through the shelf helper. shelf taps a row's
 * button, answers the confirmation and waits until both the counts and the button label change,
 * because the change arrives asynchronously. Expected counts are written as whole strings so that
 * one assertion shows how a product moves between tiles.
 */
package com.garriren.merchant.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.workbench.activity.CommodityActivity;
import com.garriren.merchant.ui.workbench.activity.CommodityDetailsActivity;
import com.garriren.merchant.ui.workbench.activity.GoodsManagerActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** W10 goods overview, W11 the list of one status, W12 the read-only detail; shelving moves the counts. */
@RunWith(AppTestRunner.class)
public class GoodsListsTest {
    @Before
    public void setUp() {
        // Every test starts from the same data and the same logged-in manager, so counts such as
        // "4/2/1/2" hold regardless of which test ran earlier.
        StandIn.fresh();
        StandIn.login(StandIn.MANAGER_PHONE);
    }

    @Test
    public void overviewShowsCountsAndPagesThroughAllGoods() {
        CommodityActivity overview = GoodsScreens.overview();

        assertEquals("4/2/1/2", GoodsScreens.counts(overview));
        // The first page shows 10 rows; the loadMore below adds the remaining 2.
        assertEquals(10, overview.binding.recyclerView.getAdapter().getItemCount());
        View newest = GoodsScreens.row(overview.binding.recyclerView, 0);
        assertEquals("速干运动T恤", GoodsScreens.text(newest, R.id.tv_goode_name));
        // An on-sale row's button offers 下架, and a row that can be put on sale offers 上架; 桌面收纳盒
        // below offers neither, so its button is hidden.
        assertEquals("下架", GoodsScreens.text(newest, R.id.tv_next));
        View approved = GoodsScreens.rowOf(overview.binding.recyclerView, "冷泡乌龙茶");
        // A product with several prices shows them as one range with two decimals.
        assertEquals("¥8.00-15.00", GoodsScreens.text(approved, R.id.tv_goode_price));
        assertEquals("上架", GoodsScreens.text(approved, R.id.tv_next));
        assertEquals(View.GONE, GoodsScreens.rowOf(overview.binding.recyclerView, "桌面收纳盒").findViewById(R.id.tv_next).getVisibility());

        StandIn.loadMore(overview.binding.refreshView);
        // Each poll advances the main looper by 100 ms, so work posted with a delay by the refresh
        // view gets to run; 12 means the second page was appended to the first 10.
        StandIn.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return overview.getGoodsList().size() == 12;
        });
        // The last row, index 11, is 纯棉短袖T恤, the product whose detail content URL below ends in id
        // 1.
        assertEquals("纯棉短袖T恤", GoodsScreens.text(GoodsScreens.row(overview.binding.recyclerView, 11), R.id.tv_goode_name));
    }

    @Test
    public void statusTileListsThatStatusAndShelvingDropsTheRow() {
        CommodityActivity overview = GoodsScreens.overview();
        // ll2 is the second tile counted by counts, 2 at this point, and its list shows exactly
        // those 2 rows.
        overview.binding.ll2.performClick();
        GoodsManagerActivity offShelf = StandIn.follow(overview);
        StandIn.waitUntil(() -> offShelf.getGoodsList().size() == 2);

        assertTrue(StandIn.withText(offShelf.binding.header, "已下架") != null);
        assertEquals(Arrays.asList("水果硬糖", "商务修身衬衫"), GoodsScreens.texts(offShelf.binding.recyclerView, R.id.tv_goode_name));
        // Putting a product on sale from the off-shelf list removes its row and shows the 上架成功
        // toast.
        GoodsScreens.rowOf(offShelf.binding.recyclerView, "水果硬糖").findViewById(R.id.tv_next).performClick();
        StandIn.click(StandIn.popup(), "是");
        StandIn.waitUntil(() -> offShelf.getGoodsList().size() == 1);

        assertEquals("上架成功", StandIn.toast());
        assertEquals(Arrays.asList("商务修身衬衫"), GoodsScreens.texts(offShelf.binding.recyclerView, R.id.tv_goode_name));
        // The stored status becomes 6, the same value the still-on-sale 速干运动T恤 keeps after 否 in
        // the last test.
        assertEquals(6, GoodsScreens.stored("6").get("status").getAsInt());
    }

    @Test
    public void detailShowsTheProductReadOnly() {
        CommodityActivity overview = GoodsScreens.overview();
        // ll1 is the first tile, whose count of 4 matches the rows waited for below.
        overview.binding.ll1.performClick();
        GoodsManagerActivity onSale = StandIn.follow(overview);
        StandIn.waitUntil(() -> onSale.getGoodsList().size() == 4);
        GoodsScreens.rowOf(onSale.binding.recyclerView, "纯棉短袖T恤").findViewById(R.id.list_item_data).performClick();
        CommodityDetailsActivity detail = StandIn.follow(onSale);
        StandIn.waitUntil(() -> detail.binding.tvGoodsName.length() > 0);

        assertEquals("纯棉短袖T恤", detail.binding.tvGoodsName.getText().toString());
        // tv6 is left out; tvStatus holds the label 上架时间 rather than the status text, which is in
        // tv7.
        assertEquals(Arrays.asList("服装-女装-T恤", "简约", "国内发货", "包邮", "线上销售", "已上架", "上架时间"),
                Arrays.asList(detail.binding.tv1.getText().toString(), detail.binding.tv2.getText().toString(),
                        detail.binding.tv3.getText().toString(), detail.binding.tv4.getText().toString(),
                        detail.binding.tv5.getText().toString(), detail.binding.tv7.getText().toString(),
                        detail.binding.tvStatus.getText().toString()));
        assertEquals(2, detail.binding.goodsImages.getAdapter().getItemCount());
        // The spec table starts with a header row for 颜色 and then repeats each colour once per
        // size, so row 1 is white in size M.
        assertEquals(Arrays.asList("颜色", "白色", "白色", "黑色", "黑色"), GoodsScreens.texts(detail.binding.goodsGroupList, R.id.tv1));
        View whiteM = GoodsScreens.row(detail.binding.goodsGroupList, 1);
        assertEquals("M 89.00 20 129.00", GoodsScreens.text(whiteM, R.id.tv2) + " " + GoodsScreens.text(whiteM, R.id.tv4) + " "
                + GoodsScreens.text(whiteM, R.id.tv5) + " " + GoodsScreens.text(whiteM, R.id.tv7));
        assertEquals(View.GONE, whiteM.findViewById(R.id.tv3).getVisibility());
        // The detail screen loads the description by URL from the content endpoint with the
        // product id, not as inline data.
        assertEquals("http://127.0.0.1:18080/goods/content/1", shadowOf(detail.binding.goodsDetail).getLastLoadedUrl());
    }

    @Test
    public void shelvingAndUnshelvingMoveTheCounts() {
        CommodityActivity overview = GoodsScreens.overview();

        // Answering 否 changes nothing: the counts and the stored status 6 stay as they were.
        shelf(overview, "速干运动T恤", "否");
        assertEquals("4/2/1/2", GoodsScreens.counts(overview));
        assertEquals(6, GoodsScreens.stored("12").get("status").getAsInt());

        shelf(overview, "速干运动T恤", "是");
        assertEquals("下架成功", StandIn.toast());
        // Taking 速干运动T恤 off moves one product from the first tile to the second: 4/2 becomes 3/3.
        assertEquals("3/3/1/2", GoodsScreens.counts(overview));
        assertEquals("上架", GoodsScreens.text(GoodsScreens.rowOf(overview.binding.recyclerView, "速干运动T恤"), R.id.tv_next));

        shelf(overview, "冷泡乌龙茶", "是");
        // Putting 冷泡乌龙茶 on sale raises only the first tile (3 to 4); the off-shelf count stays 3.
        assertEquals("4/3/1/2", GoodsScreens.counts(overview));

        // sold out: taken off, then put back with no stock it shows as sold out again
        shelf(overview, "水洗牛仔夹克", "是");
        assertEquals("4/4/0/2", GoodsScreens.counts(overview));
        shelf(overview, "水洗牛仔夹克", "是");
        // With no stock, the product goes back to the sold-out tile (third count 0 to 1), not on
        // sale, and is stored with status 7 rather than 6.
        assertEquals("4/3/1/2", GoodsScreens.counts(overview));
        assertEquals(7, GoodsScreens.stored("4").get("status").getAsInt());
    }

    /** taps the row's 上架 / 下架 button, answers the confirmation and, on 是, waits for the new counts and row */
    private static void shelf(CommodityActivity overview, String name, String answer) {
        // The counts and button label are read before the click so the wait below can tell when
        // both have changed.
        String counts = GoodsScreens.counts(overview);
        View button = GoodsScreens.rowOf(overview.binding.recyclerView, name).findViewById(R.id.tv_next);
        String action = ((TextView) button).getText().toString();
        button.performClick();
        StandIn.click(StandIn.popup(), answer);
        // Only 是 changes anything; after 否 the counts never change, so waiting for them would
        // never end.
        if ("是".equals(answer)) {
            // Waiting on both ensures the caller's next assertions see the new counts and the
            // refreshed row button together.
            StandIn.waitUntil(() -> !GoodsScreens.counts(overview).equals(counts) && !action.equals(
                    GoodsScreens.text(GoodsScreens.rowOf(overview.binding.recyclerView, name), R.id.tv_next)));
        }
    }
}
