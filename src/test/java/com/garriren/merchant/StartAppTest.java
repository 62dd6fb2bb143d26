package com.garriren.merchant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.garriren.merchant.base.URLConstant;
import com.garriren.merchant.ui.login.activity.XYActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XYActivity.class)
                .putExtra("title", "帮助中心").putExtra("xyUrl", URLConstant.HELP_CENTER);
        Activity activity = Robolectric.buildActivity(XYActivity.class, intent).setup().get();
        List<String> texts = shot(activity, "start");
        System.out.println("The screen shows: " + texts);
        assertFalse(texts.isEmpty());
    }

    /** saves target/screenshots/<name>.png and returns the visible texts */
    static List<String> shot(Activity activity, String name) throws Exception {
        StandIn.waitUntil(() -> true);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
