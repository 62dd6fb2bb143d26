/*
 * Opens an existing product from the goods overview in its edit screen and drives the description
 * editor on it: the stored HTML is checked on both screens, two toolbar buttons are checked by the
 * script each sends, an image is picked and uploaded, new content is typed and returned, and the
 * product is saved. The uploaded file's key is read from the insert script and reused, so the
 * typed HTML, the server's files record and the saved content all refer to the same upload.
 */
package com.garriren.merchant.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.workbench.activity.AddGoodsActivity;
import com.garriren.merchant.ui.workbench.activity.AddGoodsDetailsActivity;
import com.garriren.merchant.ui.workbench.activity.CommodityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;

/**
 * W15 the rich-text description. The editor is a WebView whose page Robolectric does not run: the test stands in
 * for the page where the real one would act (it reports the page loaded, and reports the typed content through
 * the editor's "re-callback://" navigation, which is how getHtml learns it); the screen's own code does the rest.
 */
@RunWith(AppTestRunner.class)
public class DescriptionTest {
    @Before
    public void setUp() {
        StandIn.fresh();
        StandIn.login(StandIn.MANAGER_PHONE);
    }

    @Test
    public void descriptionIsEditedWithAnUploadedImageAndSaved() {
        CommodityActivity overview = GoodsScreens.overview();
        // Tapping the row body, not its tv_next button, opens the product in the edit screen that
        // the follow below expects.
        GoodsScreens.rowOf(overview.binding.recyclerView, "桌面收纳盒").findViewById(R.id.list_item_data).performClick();
        AddGoodsActivity edit = StandIn.follow(overview);
        // The product arrives asynchronously; until its name is filled, the WebView may not have
        // received the stored description yet.
        StandIn.waitUntil(() -> edit.binding.etGoodsName.length() > 0);
        String old = "<html><head><title></title></head><body><p>分格设计，整洁有序。</p></body></html>";
        // The stored description is a whole HTML document, and the edit screen passes it unchanged
        // to its WebView through loadData.
        assertEquals(old, shadowOf(edit.binding.wbGoodsDetail).getLastLoadData().data);

        edit.binding.llEditGoodsDetail.performClick();
        AddGoodsDetailsActivity details = StandIn.follow(edit);
        // The editor already holds the old content from the edit screen before any page callback
        // has run.
        assertEquals(old, details.binding.editor.getHtml());
        // The page is reported loaded before the toolbar buttons are pressed, so their scripts are
        // checked only after this point.
        shadowOf(details.binding.editor).getWebViewClient().onPageFinished(details.binding.editor, GoodsScreens.EDITOR_PAGE);
        details.binding.actionFontAdd2.performClick();
        // The button named actionFontAdd2 sends the centre-justify call; this assertion pins that
        // mapping.
        assertEquals("javascript:RE.setJustifyCenter();", shadowOf(details.binding.editor).getLastEvaluatedJavascript());
        details.binding.actionUndo.performClick();
        assertEquals("javascript:RE.undo();", shadowOf(details.binding.editor).getLastEvaluatedJavascript());

        details.binding.actionAddImage.performClick();
        GoodsScreens.pick(details, "inside.png");
        // The upload runs in the background; String.valueOf turns a null last script into "null"
        // so contains never fails before any script has run.
        StandIn.waitUntil(() -> String.valueOf(shadowOf(details.binding.editor).getLastEvaluatedJavascript()).contains("RE.insertImage"));
        String script = shadowOf(details.binding.editor).getLastEvaluatedJavascript();
        String key = script.substring(script.indexOf("/files/") + 7, script.indexOf("'", script.indexOf("/files/")));
        assertTrue(script, script.startsWith("javascript:RE.insertImage('http://127.0.0.1:18080/files/" + key + "'"));
        // A files record with this key proves the image was uploaded, not only referenced.
        assertNotNull(StandInServer.start().find("files", "key", key));

        String typed = "<p>分格设计。</p><img src=\"http://127.0.0.1:18080/files/" + key + "\">";
        GoodsScreens.type(details, typed);
        // moreTitle closes the editor and hands the content back; idling lets the edit screen
        // reload its WebView first.
        details.binding.moreTitle.performClick();
        StandIn.idle();
        // The edit screen wraps the returned body in the same html/head/title shell that the
        // stored description has.
        String page = "<html><head><title></title></head><body>" + typed + "</body></html>";
        assertTrue(details.isFinishing());
        assertEquals(page, shadowOf(edit.binding.wbGoodsDetail).getLastLoadData().data);
        assertEquals(View.VISIBLE, edit.binding.llEditGoodsDetail.getVisibility());

        edit.binding.btn1.performClick();
        StandIn.waitUntil(edit::isFinishing);
        assertEquals(page, GoodsScreens.stored("11").get("content").getAsString());
    }
}
