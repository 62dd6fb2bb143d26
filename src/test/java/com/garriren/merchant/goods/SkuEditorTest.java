/*
 * Drives the spec and SKU editor opened from the add or edit screen, then reads what the
 * StandInServer stored after saving. Specs are named through their add slot and values are added
 * through each spec's own slot; every change rebuilds the SKU rows, so each step waits on the SKU
 * adapter's item count before checking order. SKU rows form the cross product of the values with
 * the first spec varying slowest, so a row's index is derived from its value positions. Edit mode
 * refuses spec changes and value removal, while new-product mode lets values and specs be removed
 * or renamed and rebuilds the SKUs.
 */
package com.garriren.merchant.goods;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.workbench.activity.AddGoodsActivity;
import com.garriren.merchant.ui.workbench.activity.AddGoodsGGActivity;
import com.garriren.merchant.ui.workbench.activity.CommodityActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** W14 the specs and SKU editor: the SKU cross product of up to three specs, prices for all, edit-mode limits. */
@RunWith(AppTestRunner.class)
public class SkuEditorTest {
    /**
     * Each test starts from the same data logged in as manager, so fixed product names and ids
     * such as "5" can be used.
     */
    @Before
    public void setUp() {
        StandIn.fresh();
        StandIn.login(StandIn.MANAGER_PHONE);
    }

    @Test
    public void skusAreTheCrossProductOfUpToThreeSpecs() {
        CommodityActivity overview = GoodsScreens.overview();
        overview.binding.llAddGoods.performClick();
        AddGoodsActivity add = StandIn.follow(overview);
        GoodsScreens.fillRequired(add, "三规格衬衫");
        add.binding.llAddGoodsGg.performClick();
        AddGoodsGGActivity gg = StandIn.follow(add);
        // llEg opens an example popup, which must be dismissed with 知道了 before the spec rows can
        // be tapped.
        gg.binding.llEg.performClick();
        StandIn.click(StandIn.popup(), "知道了");

        GoodsScreens.addSpec(gg, 0, "颜色");
        GoodsScreens.addValue(gg, 0, "红色");
        GoodsScreens.addValue(gg, 0, "蓝色");
        StandIn.waitUntil(() -> gg.binding.rvSkuContent.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("红色", "蓝色"), GoodsScreens.skuRows(gg));

        GoodsScreens.addSpec(gg, 1, "尺码");
        GoodsScreens.addValue(gg, 1, "S");
        GoodsScreens.addValue(gg, 1, "M");
        StandIn.waitUntil(() -> gg.binding.rvSkuContent.getAdapter().getItemCount() == 4);
        // The first spec varies slowest: both sizes of 红色 come before any row for 蓝色.
        assertEquals(Arrays.asList("红色、S", "红色、M", "蓝色、S", "蓝色、M"), GoodsScreens.skuRows(gg));

        GoodsScreens.addSpec(gg, 2, "材质");
        // Once three specs are named, the spec list has no further add slot, so three specs is the
        // limit; with one spec, the list still ends in 新增副规格.
        assertEquals(3, gg.binding.rvGg.getAdapter().getItemCount());
        GoodsScreens.addValue(gg, 2, "棉");
        GoodsScreens.addValue(gg, 2, "麻");
        StandIn.waitUntil(() -> gg.binding.rvSkuContent.getAdapter().getItemCount() == 8);
        // The nested loops build the eight expected rows in the same order as the editor, colour
        // outermost and material innermost.
        List<String> all = new ArrayList<>();
        for (String c : new String[]{"红色", "蓝色"}) {
            for (String s : new String[]{"S", "M"}) {
                for (String m : new String[]{"棉", "麻"}) {
                    all.add(c + "、" + s + "、" + m);
                }
            }
        }
        assertEquals(all, GoodsScreens.skuRows(gg));

        // prices for all, then one row's stock typed on its own
        gg.binding.etTogetherPrice1.setText("99");
        gg.binding.etTogetherPrice2.setText("79");
        // Row i gets stock i+1, so row 6 (蓝色、M、棉: 1×4 + 1×2 + 0) gets 7, the stock asserted on the
        // stored SKU.
        for (int i = 0; i < 8; i++) {
            ((EditText) GoodsScreens.row(gg.binding.rvSkuContent, i).findViewById(R.id.et_count)).setText(String.valueOf(i + 1));
        }
        assertEquals("99 79", GoodsScreens.text(GoodsScreens.row(gg.binding.rvSkuContent, 5), R.id.et_price1) + " "
                + GoodsScreens.text(GoodsScreens.row(gg.binding.rvSkuContent, 5), R.id.et_price2));

        gg.binding.tvSave.performClick();
        // Saving is refused until every value of the first spec has an image; the toast names the
        // first value that has none, 红色.
        assertEquals("红色主规格图片不能为空！", StandIn.toast());
        for (int i = 0; i < 2; i++) {
            GoodsScreens.row(GoodsScreens.values(gg, 0), i).findViewById(R.id.gg_value_image).performClick();
            GoodsScreens.pick(gg, "color" + i + ".png");
            int value = i;
            // Each colour covers 4 consecutive SKUs, so the image of value i appears first on SKU
            // i×4 (0 for 红色, 4 for 蓝色).
            StandIn.waitUntil(() -> !GoodsScreens.skus(gg).get(value * 4).getSkuImage().isEmpty());
        }
        gg.binding.tvSave.performClick();
        StandIn.waitUntil(gg::isFinishing);
        assertEquals(Arrays.asList("颜色", "尺码", "材质"), Arrays.asList(add.binding.tvGgTitle1.getText().toString(),
                add.binding.tvGgTitle2.getText().toString(), add.binding.tvGgTitle3.getText().toString()));
        // The edit screen lists two rows although eight SKUs were saved.
        assertEquals(2, add.binding.rvGoodsSku.getAdapter().getItemCount());

        add.binding.btn1.performClick();
        StandIn.waitUntil(add::isFinishing);
        JsonArray skus = GoodsScreens.storedNamed("三规格衬衫").getAsJsonArray("sku");
        assertEquals(8, skus.size());
        JsonObject blueMCotton = skus.get(6).getAsJsonObject();
        // The SKU name is the product name followed by its values; prices are stored as typed
        // ("99", not "99.00"); productSpecs maps each spec name to its value, in spec order.
        assertEquals("三规格衬衫蓝色M棉 99 79 7 {\"颜色\":\"蓝色\",\"尺码\":\"M\",\"材质\":\"棉\"}",
                GoodsScreens.fields(blueMCotton, "name", "marketPrice", "salePrice", "stock", "productSpecs"));
        // The SKU's image is the one picked for 蓝色, the second value of the first spec, copied to
        // every SKU of that colour.
        String blueImage = GoodsScreens.storedNamed("三规格衬衫").getAsJsonArray("specs").get(0).getAsJsonObject()
                .getAsJsonArray("attrValue").get(1).getAsJsonObject().get("imgUrl").getAsString();
        assertEquals(blueImage, blueMCotton.getAsJsonArray("skuImg").get(0).getAsJsonObject().get("imgUrl").getAsString());
    }

    /** a stock too long for an int, typed into an SKU row, keeps the count before it instead of crashing the editor */
    @Test
    public void aStockTooLongForAnIntKeepsTheCountBefore() {
        CommodityActivity overview = GoodsScreens.overview();
        overview.binding.llAddGoods.performClick();
        AddGoodsActivity add = StandIn.follow(overview);
        add.binding.llAddGoodsGg.performClick();
        AddGoodsGGActivity gg = StandIn.follow(add);
        GoodsScreens.addSpec(gg, 0, "颜色");
        GoodsScreens.addValue(gg, 0, "红色");
        StandIn.waitUntil(() -> gg.binding.rvSkuContent.getAdapter().getItemCount() == 1);
        EditText count = GoodsScreens.row(gg.binding.rvSkuContent, 0).findViewById(R.id.et_count);
        count.setText("12");
        // Eleven digits exceed int's maximum of 2147483647 (ten digits), so the earlier 12 stays
        // in the model.
        count.setText("99999999999");
        assertEquals(12, GoodsScreens.skus(gg).get(0).getSkuConut());
    }

    @Test
    public void editingAProductAddsValuesOnlyAndKeepsEarlierSkus() {
        CommodityActivity overview = GoodsScreens.overview();
        GoodsScreens.rowOf(overview.binding.recyclerView, "商务修身衬衫").findViewById(R.id.list_item_data).performClick();
        AddGoodsActivity edit = StandIn.follow(overview);
        StandIn.waitUntil(() -> edit.binding.etGoodsName.length() > 0);
        // 商务修身衬衫 (id 5) already has three specs, the third being 版型, so only values can be added
        // to it.
        assertEquals("版型", edit.binding.tvGgTitle3.getText().toString());
        edit.binding.llEditGg.performClick();
        AddGoodsGGActivity gg = StandIn.follow(edit);
        assertEquals(Arrays.asList("白色、39、修身", "白色、40、修身", "浅蓝、39、修身", "浅蓝、40、修身"), GoodsScreens.skuRows(gg));

        GoodsScreens.row(gg.binding.rvGg, 0).performClick();
        // In edit mode, tapping a spec row shows a refusal toast instead of the rename popup.
        assertEquals("编辑商品不能新增、修改主规格和副规格", StandIn.toast());
        GoodsScreens.row(GoodsScreens.values(gg, 0), 0).findViewById(R.id.tv_content).performLongClick();
        assertEquals("编辑商品不能删除规格值", StandIn.toast());

        // Adding 宽松 to the third spec doubles four SKUs to eight; with 白色/浅蓝, 39/40 and 修身/宽松,
        // 白色、40、宽松 is 0×4 + 1×2 + 1 = 3.
        GoodsScreens.addValue(gg, 2, "宽松");
        StandIn.waitUntil(() -> gg.binding.rvSkuContent.getAdapter().getItemCount() == 8);
        assertEquals("白色、40、宽松", GoodsScreens.skuRows(gg).get(3));
        // The earlier SKUs keep their sale price 169.00 and the new 宽松 rows start empty; since the
        // new value is in the innermost spec, they alternate.
        assertEquals(Arrays.asList("169.00", "", "169.00", "", "169.00", "", "169.00", ""),
                GoodsScreens.texts(gg.binding.rvSkuContent, R.id.et_price2));
        GoodsScreens.row(gg.binding.rvSkuContent, 3).findViewById(R.id.iv_sku_image).performClick();
        GoodsScreens.pick(gg, "loose.png");
        // Waits until SKU 3 carries the new image value starting with "user-" before the rows are
        // filled in.
        StandIn.waitUntil(() -> GoodsScreens.skus(gg).get(3).getSkuImage().startsWith("user-"));
        // The odd indexes are the four new 宽松 rows.
        for (int i : new int[]{1, 3, 5, 7}) {
            View loose = GoodsScreens.row(gg.binding.rvSkuContent, i);
            ((EditText) loose.findViewById(R.id.et_price1)).setText("239");
            ((EditText) loose.findViewById(R.id.et_price2)).setText("179");
            ((EditText) loose.findViewById(R.id.et_count)).setText("4");
        }
        gg.binding.tvSave.performClick();
        StandIn.waitUntil(gg::isFinishing);
        assertEquals(2, edit.binding.rvGoodsSku.getAdapter().getItemCount());
        edit.binding.btn1.performClick();
        StandIn.waitUntil(edit::isFinishing);

        JsonArray skus = GoodsScreens.stored("5").getAsJsonArray("sku");
        assertEquals(8, skus.size());
        JsonObject kept = skus.get(2).getAsJsonObject();
        // The earlier 白色、40、修身 SKU keeps its stored id 12, price and stock through the rebuild,
        // instead of being saved as a new SKU.
        assertEquals("12 169.00 8", GoodsScreens.fields(kept, "id", "salePrice", "stock"));
        JsonObject added = skus.get(3).getAsJsonObject();
        assertEquals("{\"颜色\":\"白色\",\"尺码\":\"40\",\"版型\":\"宽松\"} 179 4",
                GoodsScreens.fields(added, "productSpecs", "salePrice", "stock"));
        // The image picked on the editor's SKU 3 is the one saved for that SKU.
        assertEquals(GoodsScreens.skus(gg).get(3).getSkuImage(),
                added.getAsJsonArray("skuImg").get(0).getAsJsonObject().get("imgUrl").getAsString());
    }

    @Test
    public void removingValuesOrSpecsRebuildsTheSkus() {
        CommodityActivity overview = GoodsScreens.overview();
        overview.binding.llAddGoods.performClick();
        AddGoodsActivity add = StandIn.follow(overview);
        add.binding.llAddGoodsGg.performClick();
        AddGoodsGGActivity gg = StandIn.follow(add);
        GoodsScreens.addSpec(gg, 0, "颜色");
        GoodsScreens.addValue(gg, 0, "红色");
        GoodsScreens.addValue(gg, 0, "蓝色");
        GoodsScreens.addSpec(gg, 1, "尺码");
        GoodsScreens.addValue(gg, 1, "S");
        GoodsScreens.addValue(gg, 1, "M");
        StandIn.waitUntil(() -> gg.binding.rvSkuContent.getAdapter().getItemCount() == 4);
        ((EditText) GoodsScreens.row(gg.binding.rvSkuContent, 1).findViewById(R.id.et_price2)).setText("88");

        // Long-clicking a value asks for confirmation; removing 蓝色 halves the four SKUs to two.
        GoodsScreens.row(GoodsScreens.values(gg, 0), 1).findViewById(R.id.tv_content).performLongClick();
        StandIn.click(StandIn.popup(), "是");
        StandIn.waitUntil(() -> gg.binding.rvSkuContent.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("红色、S", "红色、M"), GoodsScreens.skuRows(gg));
        // 红色、M is still row 1 after the rebuild and keeps the 88 typed before.
        assertEquals("88", GoodsScreens.text(GoodsScreens.row(gg.binding.rvSkuContent, 1), R.id.et_price2));

        // Long-clicking the second spec removes it with all its values, leaving one SKU per
        // colour, and its slot becomes the add slot again.
        GoodsScreens.row(gg.binding.rvGg, 1).performLongClick();
        StandIn.click(StandIn.popup(), "是");
        StandIn.waitUntil(() -> gg.binding.rvSkuContent.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("红色"), GoodsScreens.skuRows(gg));
        assertEquals(Arrays.asList("颜色", "新增副规格"), GoodsScreens.texts(gg.binding.rvGg, R.id.tv_content));

        // renaming a spec drops its values, and with them every SKU
        GoodsScreens.addSpec(gg, 0, "颜色");
        // A name that another spec already uses, even the spec's own current one, is refused with
        // a toast.
        assertEquals("颜色规格已存在", StandIn.toast());
        GoodsScreens.addSpec(gg, 0, "色彩");
        StandIn.waitUntil(() -> gg.binding.rvSkuContent.getAdapter().getItemCount() == 0);
        // After the rename, only the new add slot, labelled with the new spec name, is left in the
        // values.
        assertEquals(Arrays.asList("新增色彩"), GoodsScreens.texts(GoodsScreens.values(gg, 0), R.id.tv_content));
        gg.binding.tvSave.performClick();
        // With no SKUs left, saving is refused with a toast.
        assertEquals("你还没有添加规格！", StandIn.toast());
    }
}
