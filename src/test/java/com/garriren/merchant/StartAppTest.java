/*
 * Launches the app as the launcher would, then saves a picture of the first screen and collects
 * the texts it shows. start resets StandIn, grants permissions, resolves the package's launch
 * intent and builds WelcomeActivity. shot draws the window decor to a bitmap, overlays the latest
 * dialog if one is showing and writes a PNG. It then walks both view trees through collect. The
 * test fails only when no visible text was found.
 */
package com.garriren.merchant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.garriren.merchant.ui.login.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;

/** The start (README): the app's first screen with the stand-in server running; a screenshot and its texts. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartAppTest {
    @Test
    public void start() throws Exception {
        StandIn.fresh();
        StandIn.grantPermissions();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start and resume, so the decor view is laid out and has a width and
        // height when shot reads them.
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        List<String> texts = shot(activity, "start");
        System.out.println("The screen shows: " + texts);
        assertFalse(texts.isEmpty());
    }

    /** saves target/screenshots/<name>.png and returns the visible texts */
    static List<String> shot(Activity activity, String name) throws Exception {
        StandIn.waitUntil(() -> true);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts, so a dismissed latest dialog adds neither
        // pixels nor texts.
        View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogView != null) {
            canvas.drawARGB(0x80, 0, 0, 0);
            // Centres the dialog on the page: for a 1080-pixel page and an 880-pixel dialog, the x
            // offset is (1080 - 880) / 2 = 100.
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        if (dialogView != null) {
            collect(dialogView, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // INVISIBLE and GONE both stop here, so no descendant of a hidden parent contributes text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts extend TextView, so their labels and contents are collected too;
        // empty ones are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
