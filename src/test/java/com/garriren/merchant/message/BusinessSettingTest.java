/*
 * Drives the business-hours and auto-reply screen reached from the Message tab, and checks what it
 * shows and what it writes to the businessSettings row of store 1. setUp resets the StandInServer
 * before each test, so edits made by one test never reach the next. The setting helper reads a
 * column back from that row after the screen has saved.
 */
package com.garriren.merchant.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.message.activity.BusinessSettingActivity;
import com.garriren.merchant.ui.message.fragment.MessageFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;

/** G4: business hours and auto-reply messages from the Message tab. */
@RunWith(AppTestRunner.class)
public class BusinessSettingTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.fresh();
    }

    /**
     * Looks the row up again on each call, so it sees writes made after the screen saved. Gson's
     * get returns null for a missing key, so an unknown key ends in a NullPointerException.
     */
    private String setting(String key) {
        JsonObject s = server.find("businessSettings", "store_id", "1");
        return s.get(key).getAsString();
    }

    /** G4: the saved hours and messages show; a new opening hour, a custom welcome and a new closed-hours reply are saved */
    @Test
    public void saveCustomWelcome() {
        MainActivity main = Messages.main(StandIn.MANAGER_PHONE);
        MessageFragment tab = Messages.messageTab(main);
        // The tab joins the start and end hours without seconds, while the pickers below report
        // full HH:mm:ss strings.
        assertEquals("09:00-21:30", tab.binding.tvBusinessTime.getText().toString());
        tab.binding.flMessageSetting.performClick();
        BusinessSettingActivity setting = StandIn.follow(main);
        assertEquals("09:00:00", setting.binding.timePickerStart.getFullTimeStr());
        assertEquals("21:30:00", setting.binding.timePickerEnd.getFullTimeStr());
        assertTrue(setting.binding.radioDefault.isChecked());
        // With radioDefault checked, the welcome shown is the default tip, and it must equal the
        // stored chatWelcome.
        assertEquals(setting("chatWelcome"), setting.binding.tvDefaultTip.getText().toString());
        assertEquals(setting("notRunningMessage"), setting.binding.etNotTimeMessage.getText().toString());

        // a tap below the start's hour wheel's centre turns it on
        android.view.View hour = setting.binding.timePickerStart.findViewById(R.id.wheelHour);
        // A DOWN and then an UP at one point make a tap, one pixel above the wheel's bottom edge.
        // Both events use time 0. The test does not assert the new hour, only that it is no longer
        // 09:00:00.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            hour.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, hour.getWidth() / 2f, hour.getHeight() - 1, 0));
        }
        String start = setting.binding.timePickerStart.getFullTimeStr();
        assertNotEquals("09:00:00", start);
        // The custom choice is what the saved welcomeMsgType of 2 checked below stands for.
        setting.binding.radioCustomize.performClick();
        setting.binding.etCustomizeMessage.setText("欢迎光临，新品八折");
        setting.binding.etNotTimeMessage.setText("已打烊，明早九点回复您");
        setting.binding.tvSave.performClick();
        // Saving ends by finishing the screen, so waiting for that lets the request complete
        // before the toast and the row are read.
        StandIn.waitUntil(setting::isFinishing);
        assertEquals("保存成功", StandIn.toast());
        assertEquals("2", setting("welcomeMsgType"));
        assertEquals("欢迎光临，新品八折", setting("chatWelcome"));
        assertEquals("已打烊，明早九点回复您", setting("notRunningMessage"));
        assertEquals(start, setting("businessStartTime"));
        // Example: if start is 10:00:00, substring(0, 5) gives 10:00, so the tab must now read
        // 10:00-21:30 without the test selecting it again.
        assertEquals(start.substring(0, 5) + "-21:30", tab.binding.tvBusinessTime.getText().toString());
    }

    /** back with unsaved changes asks first: 不保存 leaves the setting, 保存 saves it; no change closes at once; an empty reply is refused */
    @Test
    public void unsavedChangesPromptOnBack() {
        BusinessSettingActivity setting = Messages.fromTab(R.id.fl_message_setting);
        // Nothing was edited yet, so back closes at once and no prompt is shown.
        setting.onBackPressed();
        assertTrue(setting.isFinishing());
        assertNull(StandIn.popup());

        // The first instance has finished, so the same intent is launched again to get a live
        // screen.
        setting = StandIn.launch(setting.getIntent());
        setting.binding.etNotTimeMessage.setText("");
        setting.binding.tvSave.performClick();
        // An empty closed-hours reply is refused with a toast, and the screen stays open.
        assertEquals("非营业时间自动回复消息不可为空", StandIn.toast());
        setting.binding.etNotTimeMessage.setText("休息中");
        setting.onBackPressed();
        // idle lets the unsaved-changes prompt appear before it is clicked.
        StandIn.idle();
        StandIn.click(StandIn.popup(), "不保存");
        assertTrue(setting.isFinishing());
        // Declining leaves the stored reply at its fresh value, although the field still held an
        // edit.
        assertEquals("您好，当前为非营业时间，我们会在营业后尽快回复您。", setting("notRunningMessage"));

        BusinessSettingActivity again = StandIn.launch(setting.getIntent());
        again.binding.etNotTimeMessage.setText("休息中");
        // The header's back button leads to the same prompt as onBackPressed.
        again.binding.header.findViewById(R.id.backView).performClick();
        StandIn.idle();
        assertTrue(StandIn.withText(StandIn.popup(), "当前有更改未保存，是否保存？") != null);
        StandIn.click(StandIn.popup(), "保存");
        // Choosing save in the prompt saves and then finishes, and waitUntil covers the request.
        StandIn.waitUntil(again::isFinishing);
        assertEquals("休息中", setting("notRunningMessage"));
    }
}
