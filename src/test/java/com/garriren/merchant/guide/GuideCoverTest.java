/*
 * Tests the cover viewer reached from the guide editor. Each test resets state, opens the guide
 * list from its tile, opens a guide by its row's creation time and taps the cover. The replace
 * test picks an image, passes the viewer's result back to the editor and publishes. It then checks
 * that the guide's cover key changed and that the stored file holds the picked bytes. The other
 * tests check that a failed upload is reported and leaves the viewer open, and that the guide on
 * show offers no replace control.
 */
package com.garriren.merchant.guide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.workbench.activity.PhoneViewActivity;
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideActivity;
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideReleasedActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import standin.StandInServer;

/** W18: a guide's cover opened from the editor, replaced in edit mode, only shown for the guide on show. */
@RunWith(AppTestRunner.class)
public class GuideCoverTest {
    private StandInServer server;
    private ShoppingGuideActivity list;

    @Before
    public void setUp() {
        server = StandIn.fresh();
        list = Workbench.openTile(StandIn.MANAGER_PHONE, "逛街指南");
    }

    /** opens the guide of the row showing createTime and taps its cover */
    private PhoneViewActivity openCover(String createTime, ShoppingGuideReleasedActivity[] editor) {
        Workbench.row(list.binding.myRecyclerView, createTime).performClick();
        // The editor goes back through a one-element array because a caller needs both it and the
        // viewer, as replaceTheCover does to deliver the viewer's result.
        editor[0] = StandIn.follow(list);
        editor[0].binding.coverGoodImg.performClick();
        return StandIn.follow(editor[0]);
    }

    @Test
    public void replaceTheCover() throws Exception {
        ShoppingGuideReleasedActivity[] editor = new ShoppingGuideReleasedActivity[1];
        PhoneViewActivity cover = openCover("2024-01-20 11:00:00", editor);
        assertEquals(View.VISIBLE, cover.binding.ivReplace.getVisibility());
        cover.binding.ivReplace.performClick();
        File picked = Workbench.pickImage(cover, 0xFFCC3344);
        // The viewer finishing marks the pick as accepted; its result is then passed to the editor
        // that started it.
        StandIn.waitUntil(cover::isFinishing);
        Workbench.returnResult(editor[0], cover);
        StandIn.click(editor[0].getWindow().getDecorView(), "发布");
        StandIn.waitUntil(editor[0]::isFinishing);

        String key = server.find("guides", "id", "4").get("cover").getAsString();
        // The cover key must differ from the guide's earlier one, and the stored file's Base64
        // data must decode to the picked file byte for byte.
        assertNotEquals("seed/guide_4.png", key);
        JsonObject file = server.find("files", "key", key);
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Base64.getDecoder().decode(file.get("data").getAsString()));
    }

    @Test
    public void aRefusedUploadIsToldAndKeepsTheCover() throws Exception {
        PhoneViewActivity cover = openCover("2024-01-20 11:00:00", new ShoppingGuideReleasedActivity[1]);
        cover.binding.ivReplace.performClick();
        // Removing the first session before the pick makes the token request fail, which the toast
        // reports.
        server.table("sessions").remove(0);
        Workbench.pickImage(cover, 0xFFCC3344);
        StandIn.waitUntil(() -> "七牛token获取失败".equals(StandIn.toast()));
        // On failure the viewer stays open, so no new cover goes back to the editor.
        assertFalse(cover.isFinishing());
    }

    @Test
    public void theCoverOfTheGuideOnShowIsOnlyShown() {
        PhoneViewActivity cover = openCover("2024-03-01 10:00:00", new ShoppingGuideReleasedActivity[1]);
        // For the guide on show (2024-03-01) the replace icon is hidden, and back only closes the
        // viewer.
        assertEquals(View.GONE, cover.binding.ivReplace.getVisibility());
        cover.binding.leftBack.performClick();
        assertTrue(cover.isFinishing());
    }
}
