/*
 * Exercises the product form opened from the goods overview: creating a product, editing a stored
 * draft, the validation order and what lands on the server. Each test starts on fresh data, logged
 * in as the manager. GoodsScreens opens the overview, fills the required fields and one spec row,
 * and reads a stored product back by name or id. btn1 stores status 1 and btn2 status 2, and the
 * overview's counts string changes with them. Each test waits for the form to finish before
 * reading the toast or the server.
 */
package com.garriren.merchant.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.workbench.activity.AddGoodsActivity;
import com.garriren.merchant.ui.workbench.activity.CommodityActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import standin.StandInServer;

/** W13 add or edit a product: the form, its uploads, draft versus submit. */
@RunWith(AppTestRunner.class)
public class AddGoodsTest {
    @Before
    public void setUp() {
        StandIn.fresh();
        StandIn.login(StandIn.MANAGER_PHONE);
    }

    @Test
    public void addProductSavesADraftThatTheListsShow() {
        CommodityActivity overview = GoodsScreens.overview();
        overview.binding.llAddGoods.performClick();
        AddGoodsActivity add = StandIn.follow(overview);

        GoodsScreens.fillRequired(add, "亚麻衬衫");
        assertEquals("服装-男装-衬衫", add.binding.tvSelectClass.getText().toString());
        assertEquals("简约", add.binding.tvSelectStyle.getText().toString());
        // llBy2 makes a freight amount required, as saveChecksTheFormAndSubmitGoesToReview shows;
        // llKd2 and llXsfs2 lead to the stored expressSource 2 and isSale 2.
        add.binding.llKd2.performClick();
        add.binding.llBy2.performClick();
        add.binding.etFreight.setText("12");
        add.binding.ivNoticeOtherYunfei.performClick();
        // The notice must be closed before the form is used again; the assertNull checks that
        // nothing is left over it.
        StandIn.click(StandIn.popup(), "知道了");
        assertNull(StandIn.popup());
        add.binding.llXsfs2.performClick();
        // The arguments become the SKU's spec value, marketPrice, salePrice and stock, in that
        // order.
        GoodsScreens.oneSpec(add, "白色", "199", "159", "30");
        assertEquals("颜色", add.binding.tvGgTitle1.getText().toString());
        assertEquals(View.VISIBLE, add.binding.llEditGg.getVisibility());
        add.binding.btn1.performClick();
        StandIn.waitUntil(add::isFinishing);

        assertEquals("添加商品成功", StandIn.toast());
        JsonObject stored = GoodsScreens.storedNamed("亚麻衬衫");
        assertEquals("1 2 12 2", GoodsScreens.fields(stored, "status", "expressSource", "freight", "isSale"));
        assertEquals("121", stored.getAsJsonObject("thirdProductClass").get("id").getAsString());
        assertEquals("简约", stored.getAsJsonArray("productStyle").get(0).getAsJsonObject().get("title").getAsString());
        // The stored description is the product name wrapped in an HTML page.
        assertEquals("<html><head><title></title></head><body><p>亚麻衬衫</p></body></html>", stored.get("content").getAsString());
        String image = stored.getAsJsonArray("productImg").get(0).getAsJsonObject().get("imgUrl").getAsString();
        // The stored image URL must be a key in the server's files table, so the upload reached
        // the server.
        assertNotNull(StandInServer.start().find("files", "key", image));
        JsonObject sku = stored.getAsJsonArray("sku").get(0).getAsJsonObject();
        // The SKU name joins the product name and spec value with no space; productSpecs maps the
        // spec title 颜色 to the value.
        assertEquals("亚麻衬衫白色 199 159 30 {\"颜色\":\"白色\"}",
                GoodsScreens.fields(sku, "name", "marketPrice", "salePrice", "stock", "productSpecs"));

        CommodityActivity again = GoodsScreens.overview();
        assertEquals("4/2/1/3", GoodsScreens.counts(again));
        // The new draft is listed first, at row 0.
        assertEquals("亚麻衬衫", GoodsScreens.text(GoodsScreens.row(again.binding.recyclerView, 0), R.id.tv_goode_name));
    }

    /** a spec value with a double quote, 14"屏, is kept whole in the single-level SKU's productSpecs JSON */
    @Test
    public void aQuoteInASpecValueKeepsTheSkuSpecsJson() {
        CommodityActivity overview = GoodsScreens.overview();
        overview.binding.llAddGoods.performClick();
        AddGoodsActivity add = StandIn.follow(overview);
        GoodsScreens.fillRequired(add, "便携显示器");
        GoodsScreens.oneSpec(add, "14\"屏", "999", "899", "10");
        add.binding.btn1.performClick();
        StandIn.waitUntil(add::isFinishing);

        JsonObject sku = GoodsScreens.storedNamed("便携显示器").getAsJsonArray("sku").get(0).getAsJsonObject();
        // Parsing fails if the quote was not escaped, so this also checks that productSpecs is
        // valid JSON.
        assertEquals("14\"屏", JsonParser.parseString(sku.get("productSpecs").getAsString()).getAsJsonObject()
                .get("颜色").getAsString());
    }

    @Test
    public void editingADraftLoadsItUploadsAVideoAndSubmitsIt() throws Exception {
        CommodityActivity overview = GoodsScreens.overview();
        GoodsScreens.rowOf(overview.binding.recyclerView, "桌面收纳盒").findViewById(R.id.list_item_data).performClick();
        AddGoodsActivity edit = StandIn.follow(overview);
        // The name field is empty until the stored draft has loaded into the form.
        StandIn.waitUntil(() -> edit.binding.etGoodsName.length() > 0);

        assertEquals("家居-收纳", edit.binding.tvSelectClass.getText().toString());
        // Freight comes back with two decimals, and llByMoney is shown because the draft charges
        // freight.
        assertEquals("6.00", edit.binding.etFreight.getText().toString());
        assertEquals(View.VISIBLE, edit.binding.llByMoney.getVisibility());
        // rvImage's count includes the add slot, as in saveChecksTheFormAndSubmitGoesToReview,
        // where one slot alone counts 1.
        assertEquals(3, edit.binding.rvImage.getAdapter().getItemCount());
        assertEquals(2, edit.binding.rvGoodsSku.getAdapter().getItemCount());

        GoodsScreens.row(edit.binding.rvVideo, 0).findViewById(R.id.iv_video_content).performClick();
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "box.mp4");
        // Registers a frame for the video's path so a cover can be taken from it; videoCover is
        // checked below.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        GoodsScreens.pick(edit, "box.mp4");
        String videoUrl = "http://127.0.0.1:18080/oss/merchant/image/box.mp4";
        // Done when the single video slot shows its close button, so it holds the uploaded video.
        StandIn.waitUntil(() -> edit.binding.rvVideo.getAdapter().getItemCount() == 1
                && GoodsScreens.row(edit.binding.rvVideo, 0).findViewById(R.id.iv_close).getVisibility() == View.VISIBLE);
        edit.binding.etGoodsName.setText("桌面收纳盒（大号）");
        edit.binding.btn2.performClick();
        StandIn.waitUntil(edit::isFinishing);

        assertEquals("编辑商品成功", StandIn.toast());
        JsonObject stored = GoodsScreens.stored("11");
        assertEquals("桌面收纳盒（大号） 2 " + videoUrl, GoodsScreens.fields(stored, "productName", "status", "video"));
        // Fetches the uploaded video over HTTP and compares it with the local file's bytes.
        try (InputStream in = new URL(videoUrl).openStream()) {
            assertEquals(new String(Files.readAllBytes(video.toPath())), new String(in.readAllBytes()));
        }
        assertNotNull(StandInServer.start().find("files", "key", stored.get("videoCover").getAsString()));
        // The first SKU keeps id 26 from the draft.
        assertEquals("26", stored.getAsJsonArray("sku").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("4/2/1/1", GoodsScreens.counts(GoodsScreens.overview()));
    }

    /** a draft whose class is gone from the class tree opens the class picker at the top level, to pick anew */
    @Test
    public void editingADraftWhoseClassIsGoneOffersTheWholeTree() {
        // Removes the entry at index 2 of goodsClasses before the form loads; the draft still
        // shows its saved class text.
        StandInServer.start().table("goodsClasses").remove(2);
        CommodityActivity overview = GoodsScreens.overview();
        GoodsScreens.rowOf(overview.binding.recyclerView, "桌面收纳盒").findViewById(R.id.list_item_data).performClick();
        AddGoodsActivity edit = StandIn.follow(overview);
        StandIn.waitUntil(() -> edit.binding.etGoodsName.length() > 0);
        assertEquals("家居-收纳", edit.binding.tvSelectClass.getText().toString());

        // The picker starts from the top level, so a class is picked again in three taps.
        edit.binding.tvSelectClass.performClick();
        StandIn.idle();
        View popup = StandIn.popup();
        StandIn.click(popup, "服装");
        StandIn.click(popup, "男装");
        StandIn.click(popup, "衬衫");
        assertEquals("服装-男装-衬衫", edit.binding.tvSelectClass.getText().toString());
    }

    @Test
    public void saveChecksTheFormAndSubmitGoesToReview() {
        CommodityActivity overview = GoodsScreens.overview();
        overview.binding.llAddGoods.performClick();
        AddGoodsActivity add = StandIn.follow(overview);

        // Checks run in order: name, class, images, spec, freight; each stops at the first gap
        // with a toast, and btn1 and btn2 both run them.
        add.binding.btn2.performClick();
        assertEquals("请输入商品名称", StandIn.toast());
        add.binding.etGoodsName.setText("羊绒围巾");
        add.binding.btn1.performClick();
        assertEquals("请选择商品分类", StandIn.toast());
        GoodsScreens.fillRequired(add, "羊绒围巾");
        // After fillRequired there is one image plus the add slot; closing the image leaves only
        // the slot, a count of 1.
        GoodsScreens.row(add.binding.rvImage, 0).findViewById(R.id.iv_close).performClick();
        assertEquals(1, add.binding.rvImage.getAdapter().getItemCount());
        add.binding.btn2.performClick();
        assertEquals("商品图片不能为空", StandIn.toast());
        GoodsScreens.row(add.binding.rvImage, 0).findViewById(R.id.iv_content).performClick();
        GoodsScreens.pick(add, "scarf.png");
        StandIn.waitUntil(() -> add.binding.rvImage.getAdapter().getItemCount() == 2);
        add.binding.btn2.performClick();
        assertEquals("请设置商品规格", StandIn.toast());
        add.binding.llBy2.performClick();
        add.binding.btn2.performClick();
        assertEquals("请输入运费", StandIn.toast());
        // llBy1 drops the freight requirement, so the product is stored with freight 0.
        add.binding.llBy1.performClick();
        GoodsScreens.oneSpec(add, "驼色", "399", "299", "5");
        StandIn.idle();
        // None of the refused clicks reached the server: nothing named 羊绒围巾 is stored before the
        // valid submit.
        assertNull(GoodsScreens.storedNamed("羊绒围巾"));

        add.binding.btn2.performClick();
        StandIn.waitUntil(add::isFinishing);

        JsonObject stored = GoodsScreens.storedNamed("羊绒围巾");
        assertEquals("2 0", GoodsScreens.fields(stored, "status", "freight"));
        CommodityActivity again = GoodsScreens.overview();
        assertEquals("4/2/1/2", GoodsScreens.counts(again));
        View row = GoodsScreens.row(again.binding.recyclerView, 0);
        assertEquals("羊绒围巾", GoodsScreens.text(row, R.id.tv_goode_name));
        // The submitted product's row hides tv_next.
        assertTrue(row.findViewById(R.id.tv_next).getVisibility() == View.GONE);
    }
}
