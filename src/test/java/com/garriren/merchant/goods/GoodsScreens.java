package com.garriren.merchant.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.RouterHopIntentHelper;
import com.garriren.merchant.ui.workbench.activity.AddGoodsActivity;
import com.garriren.merchant.ui.workbench.activity.AddGoodsDetailsActivity;
import com.garriren.merchant.ui.workbench.activity.AddGoodsGGActivity;
import com.garriren.merchant.ui.workbench.activity.CommodityActivity;
import com.garriren.merchant.ui.workbench.model.GoodsGGSKUModel;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

/** Test support for the goods screens: list rows, the system picker, the spec editor and the stand-in's goods. */
final class GoodsScreens {
    /** the page the description editor loads; the WebView reports it finished before scripts run */
    static final String EDITOR_PAGE = "file:///android_asset/editor.html";

    private GoodsScreens() {
    }

    /** the goods overview, opened as the workbench tile does, with its first page and its counts (never all 0 here) shown */
    static CommodityActivity overview() {
        RouterHopIntentHelper.toCommodityPage(RuntimeEnvironment.getApplication());
        CommodityActivity overview = StandIn.follow(RuntimeEnvironment.getApplication());
        StandIn.waitUntil(() -> !overview.getGoodsList().isEmpty() && !counts(overview).equals("0/0/0/0"));
        return overview;
    }

    /** the four tiles: on sale / off shelf / sold out / drafts */
    static String counts(CommodityActivity overview) {
        return overview.binding.ll1Number.getText() + "/" + overview.binding.ll2Number.getText() + "/"
                + overview.binding.ll3Number.getText() + "/" + overview.binding.ll4Number.getText();
    }

    /** the row view at adapter position i, scrolled into view and laid out */
    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            holder = list.findViewHolderForAdapterPosition(i);
        }
        if (holder == null) {
            throw new AssertionError("no row " + i);
        }
        return holder.itemView;
    }

    /** the text of a view inside a row */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** the texts of view `id` in every row of the list, in order */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    /** the row of a goods list showing the product named `name` */
    static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (name.equals(text(row, R.id.tv_goode_name))) {
                return row;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    /** answers the system picker the screen started with a file made for the test */
    static File pick(Activity activity, String name) {
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        if (pick == null || !Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction())) {
            throw new AssertionError("no picker was opened: " + (pick == null ? null : pick.intent));
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("picked " + name).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return file;
    }

    /** types into the one-line edit popup shown last and confirms it */
    static void answer(String text) {
        View popup = StandIn.popup();
        ((EditText) popup.findViewById(R.id.et_content)).setText(text);
        StandIn.click(popup, "确定");
    }

    /** in the spec editor, names the spec at slot i (the "新增…规格" slot) */
    static void addSpec(AddGoodsGGActivity gg, int i, String name) {
        row(gg.binding.rvGg, i).performClick();
        StandIn.idle();
        answer(name);
    }

    /** the value grid of spec i in the spec editor */
    static RecyclerView values(AddGoodsGGActivity gg, int spec) {
        return row(gg.binding.rvGgValues, spec).findViewById(R.id.rv_gg_values_child);
    }

    /** adds a value to spec i through its "新增…" slot and waits for the SKU rows to be rebuilt */
    static void addValue(AddGoodsGGActivity gg, int spec, String value) {
        RecyclerView values = values(gg, spec);
        row(values, values.getAdapter().getItemCount() - 1).findViewById(R.id.tv_content).performClick();
        StandIn.idle();
        answer(value);
        StandIn.idle();
    }

    /** the SKUs the spec editor shows (rebuilt off the main thread, the list is handed over when done) */
    static List<GoodsGGSKUModel> skus(AddGoodsGGActivity gg) {
        return gg.getGgSKUAdapter().getData();
    }

    /** the SKU rows the spec editor shows, e.g. "红色、S" */
    static List<String> skuRows(AddGoodsGGActivity gg) {
        return texts(gg.binding.rvSkuContent, R.id.tv_gg_names);
    }

    /** writes the description through the editor screen: the page reports the text typed, then 完成 */
    static void describe(AddGoodsActivity add, String html) {
        (add.binding.llAddGoodsDetail.getVisibility() == View.VISIBLE ? add.binding.llAddGoodsDetail
                : add.binding.llEditGoodsDetail).performClick();
        AddGoodsDetailsActivity details = StandIn.follow(add);
        type(details, html);
        details.binding.moreTitle.performClick();
        StandIn.idle();
    }

    /** what the editor page does as the user types: it loads "re-callback://" with the whole content, URI-encoded */
    static void type(AddGoodsDetailsActivity details, String html) {
        try {
            shadowOf(details.binding.editor).getWebViewClient().shouldOverrideUrlLoading(details.binding.editor,
                    "re-callback://" + URLEncoder.encode(html, "UTF-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /** fills what every save needs but the specs: name, category 服装-男装-衬衫, style 简约, one image, a description */
    static void fillRequired(AddGoodsActivity add, String name) {
        add.binding.etGoodsName.setText(name);
        add.binding.tvSelectClass.performClick();
        StandIn.idle();
        View popup = StandIn.popup();
        StandIn.click(popup, "服装");
        StandIn.click(popup, "男装");
        StandIn.click(popup, "衬衫");
        add.binding.tvSelectStyle.performClick();
        StandIn.idle();
        popup = StandIn.popup();
        StandIn.click(popup, "简约");
        StandIn.click(popup, "确定");
        row(add.binding.rvImage, 0).findViewById(R.id.iv_content).performClick();
        pick(add, name.hashCode() + ".png");
        StandIn.waitUntil(() -> add.binding.rvImage.getAdapter().getItemCount() == 2);
        describe(add, "<p>" + name + "</p>");
    }

    /** sets one spec 颜色 with one value (its image picked) and the SKU's prices and stock, through the spec editor */
    static void oneSpec(AddGoodsActivity add, String value, String market, String sale, String stock) {
        add.binding.llAddGoodsGg.performClick();
        AddGoodsGGActivity gg = StandIn.follow(add);
        addSpec(gg, 0, "颜色");
        addValue(gg, 0, value);
        StandIn.waitUntil(() -> gg.binding.rvSkuContent.getAdapter().getItemCount() == 1);
        row(values(gg, 0), 0).findViewById(R.id.gg_value_image).performClick();
        pick(gg, value.hashCode() + ".png");
        StandIn.waitUntil(() -> !skus(gg).isEmpty() && !skus(gg).get(0).getSkuImage().isEmpty());
        View sku = row(gg.binding.rvSkuContent, 0);
        ((EditText) sku.findViewById(R.id.et_price1)).setText(market);
        ((EditText) sku.findViewById(R.id.et_price2)).setText(sale);
        ((EditText) sku.findViewById(R.id.et_count)).setText(stock);
        gg.binding.tvSave.performClick();
        StandIn.idle();
    }

    /** the values of a stored row's fields, joined with spaces */
    static String fields(JsonObject row, String... keys) {
        StringBuilder joined = new StringBuilder();
        for (String key : keys) {
            joined.append(joined.length() == 0 ? "" : " ").append(row.get(key).getAsString());
        }
        return joined.toString();
    }

    /** the stand-in's stored product */
    static JsonObject stored(String id) {
        return StandInServer.start().find("goods", "id", id);
    }

    /** the stand-in's stored product named `name`, or null */
    static JsonObject storedNamed(String name) {
        return StandInServer.start().find("goods", "productName", name);
    }
}
