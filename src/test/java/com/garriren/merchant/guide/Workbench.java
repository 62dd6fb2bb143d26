package com.garriren.merchant.guide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideReleasedActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Test support for this area: the workbench tiles that open its screens, list rows, wheels and the picker. */
final class Workbench {
    private Workbench() {
    }

    /** logs in, shows Main (its first tab is the workbench) and taps the tile titled `title`; returns what it opened */
    static <T extends Activity> T openTile(String phone, String title) {
        StandIn.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        StandIn.waitUntil(() -> StandIn.withText(root, title) != null);
        View tile = StandIn.withText(root, title);
        while (tile.getId() != R.id.ll_go) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        return StandIn.follow(main);
    }

    /** scrolls the list to the row showing `text` and returns that row */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StandIn.waitUntil(() -> true);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && StandIn.withText(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    /** the wheels under root, in layout order */
    static List<WheelView> wheels(View root) {
        List<WheelView> found = new ArrayList<>();
        if (root instanceof WheelView && root.getVisibility() == View.VISIBLE) {
            found.add((WheelView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(wheels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** drags a wheel, a little further each time it does not move, until the item `index` is in its centre */
    static void turnTo(WheelView wheel, int index) {
        for (int distance = 1; wheel.getCurrentItem() != index; ) {
            int before = wheel.getCurrentItem();
            drag(wheel, index > before ? distance : -distance);
            if (wheel.getCurrentItem() == before && ++distance > wheel.getHeight()) {
                throw new AssertionError("the wheel does not turn to " + index);
            }
        }
    }

    /** turns a wheel to its last item */
    static void turnToEnd(WheelView wheel) {
        turnTo(wheel, wheel.getAdapter().getItemsCount() - 1);
    }

    private static void drag(WheelView wheel, float distance) {
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, x, y - distance / 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_MOVE, x, y - distance, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3, MotionEvent.ACTION_UP, x, y - distance, 0));
    }

    /**
     * adds a discount tag in the editor as the user does: "+ 添加优惠标签", the tag type turned to on the wheel,
     * the discount (when given) and the description typed, today as start and an end some years on
     */
    static void addTag(Activity editor, int type, String discount, String describe) {
        StandIn.click(editor.getWindow().getDecorView(), "+ 添加优惠标签");
        View dialog = StandIn.popup();
        dialog.findViewById(R.id.choseLabelType).performClick();
        StandIn.waitUntil(() -> StandIn.popup() != dialog);
        turnTo(wheels(StandIn.popup()).get(0), type);
        StandIn.click(StandIn.popup(), "确定");
        if (discount != null) {
            ((EditText) dialog.findViewById(R.id.etDiscounts)).setText(discount);
        }
        ((EditText) dialog.findViewById(R.id.inputDes)).setText(describe);
        dialog.findViewById(R.id.choseStartTime).performClick();
        StandIn.idle();
        StandIn.click(StandIn.popup(), "完成");
        dialog.findViewById(R.id.choseEndTime).performClick();
        StandIn.idle();
        turnToEnd(wheels(StandIn.popup()).get(0));
        StandIn.click(StandIn.popup(), "完成");
        dialog.findViewById(R.id.tvCommit).performClick();
        StandIn.idle();
    }

    /** taps the editor's add-goods entry, then the rows of the goods named, then 确定 */
    static void chooseGoods(ShoppingGuideReleasedActivity editor, String... names) {
        editor.binding.myActivityRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIn.waitUntil(() -> StandIn.popup() != null && StandIn.withText(StandIn.popup(), "纯棉白色T恤") != null);
        View dialog = StandIn.popup();
        for (String name : names) {
            row(dialog.findViewById(R.id.myDialogGuideRecyclerView), name).performClick();
            StandIn.idle();
        }
        StandIn.click(dialog, "确定");
    }

    /** hands the result `done` finished with back to `caller`, which started it for a result, as the system does */
    static void returnResult(Activity caller, Activity done) {
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        StandIn.idle();
    }

    /** answers the system picker the screen started (PictureSelector's ACTION_GET_CONTENT) with a new PNG file */
    static File pickImage(Activity screen, int color) throws IOException {
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        if (!Intent.ACTION_GET_CONTENT.equals(pick.getAction())) {
            throw new AssertionError("not the system picker: " + pick);
        }
        File file = File.createTempFile("cover", ".png", screen.getCacheDir());
        Bitmap bitmap = Bitmap.createBitmap(26, 22, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.write(color);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return file;
    }
}
