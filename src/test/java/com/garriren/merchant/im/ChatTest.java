/*
 * Exercises the customer chat against StandInServer and IMServer. A text is sent or failed
 * depending on whether a receipt comes back. Product cards are picked from the shop's goods and
 * open the product page. A picture's bytes reach the files table under the key that the picture
 * message carries. setUp starts from StandIn.fresh(), opens the Message tab as the manager and
 * enters the chat, keeping the activity and its decor view for every helper. Outgoing messages are
 * read from the server's imMessages table and matched to the client's local store by m_id.
 */
package com.garriren.merchant.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.message.activity.IMConversationActivity;
import com.garriren.merchant.ui.workbench.activity.CommodityDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldavan.im_kit.R;
import com.zaldavan.im_kit.db.bean.Message;
import com.zaldavan.im_kit.db.bean.SendType;
import com.zaldavan.im_kit.db.repository.MessageRepository;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import standin.IMServer;
import standin.StandInServer;

/** G7: the chat with a customer, opened from a conversation on the Message tab. */
@RunWith(AppTestRunner.class)
public class ChatTest {
    /** im_cust_1, whose chat has a history in the seed */
    private static final String WANG = "im_cust_1";
    /**
     * Returned by StandIn.fresh(). sentTo reads its tables while holding its monitor.
     */
    private StandInServer server;
    private IMConversationActivity chat;
    /**
     * Decor view of the chat, the root that the lookups and clicks in these tests search from.
     */
    private View root;

    @Before
    public void setUp() {
        server = StandIn.fresh();
        chat = Im.openChat(Im.messageTab(StandIn.MANAGER_PHONE).get(), "王女士");
        root = chat.getWindow().getDecorView();
    }

    @Test
    public void textTurnsSentOnTheReceiptAndFailedWithoutOne() {
        assertEquals("王女士", chat.binding.tvTitle.getText().toString());
        StandIn.waitUntil(() -> StandIn.withText(root, "您好，M码有货的，可以直接下单哦") != null);

        // With receipts held the message still reaches the server table, but the client must
        // decide on its own that the send failed.
        IMServer.get().holdReceipts(true);
        send("稍等，我帮您查一下");
        JsonObject held = sentTo(WANG, 1).get(0);
        assertEquals("稍等，我帮您查一下", held.get("message").getAsString());
        // While waiting, the loading view animates. Im.waitLong allows up to 25 s because the
        // client's send check runs about 10 s before giving up.
        assertTrue(loading("稍等，我帮您查一下").getBackground() instanceof AnimationDrawable);
        Im.waitLong(() -> !(loading("稍等，我帮您查一下").getBackground() instanceof AnimationDrawable));
        // After the timeout the loading view stays visible without the animation, and the local
        // copy records FAIL.
        assertEquals(View.VISIBLE, loading("稍等，我帮您查一下").getVisibility());
        assertEquals(SendType.FAIL.getText(), stored(held).getSend_status());

        IMServer.get().holdReceipts(false);
        send("有的，M码还有3件");
        // Once the receipt arrives the loading view is hidden. sentTo now waits for 2 messages
        // because the failed one is still in the server table.
        StandIn.waitUntil(() -> loading("有的，M码还有3件").getVisibility() == View.GONE);
        assertEquals(SendType.SUCCESS.getText(), stored(sentTo(WANG, 2).get(1)).getSend_status());
    }

    @Test
    public void productCardsComeFromTheShopsGoodsAndOpenTheProduct() {
        StandIn.click(root, "商品");
        View picker = StandIn.popup();
        Im.row(picker, "碎花连衣裙").performClick();
        Im.row(picker, "速干运动T恤").performClick();
        // The price is checked in the picker, using the app's R, and again on the sent card, using
        // the IM kit's R, both with two decimals.
        assertEquals("¥199.00", Im.text(Im.row(picker, "碎花连衣裙"), com.garriren.merchant.R.id.myPrice));
        StandIn.click(picker, "确定");

        // Cards go out in the order they were picked. Each body is a JSON string whose data object
        // holds the goods id.
        List<JsonObject> cards = sentTo(WANG, 2);
        assertEquals("2", card(cards.get(0)).get("id").getAsString());
        assertEquals("12", card(cards.get(1)).get("id").getAsString());
        View dress = Im.row(root, "碎花连衣裙");
        assertEquals("¥199.00", Im.text(dress, R.id.tv_product_price));

        // ll_content is the card's clickable body, and tapping it starts the product detail
        // screen.
        dress.findViewById(R.id.ll_content).performClick();
        CommodityDetailsActivity detail = StandIn.follow(chat);
        StandIn.waitUntil(() -> StandIn.withText(detail.getWindow().getDecorView(), "碎花连衣裙") != null);
    }

    @Test
    public void pictureIsUploadedBeforeItIsSent() throws Exception {
        StandIn.click(root, "图片");
        // The request must be a system ACTION_GET_CONTENT. The test answers it with a file URI, as
        // the system would.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(chat.getCacheDir(), "shelf.png");
        Files.write(picture.toPath(), Base64.getDecoder().decode(PNG));
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        JsonObject sent = sentTo(WANG, 1).get(0);
        String key = sent.get("message").getAsString();
        // Type 2 marks a picture message, whose body is the upload key, not the image bytes.
        assertEquals(2, sent.get("type").getAsInt());
        assertTrue(key, key.startsWith("sgim") && key.endsWith(".png"));
        // The bytes stored under the key named in the message must equal the PNG written above.
        JsonObject file = server.find("files", "key", key);
        assertEquals(PNG, file.get("data").getAsString());
        StandIn.waitUntil(() -> stored(sent).getSend_status() == SendType.SUCCESS.getText());
        assertEquals(key, stored(sent).getMessage());
    }

    /**
     * Fills the input and taps 发送, the same path a user takes. The ids come from the IM kit's
     * layout.
     */
    private void send(String text) {
        ((EditText) root.findViewById(R.id.et_message)).setText(text);
        StandIn.click(root, "发送");
    }

    private View loading(String text) {
        // The loading image of the row showing text serves as its send-status marker: animated
        // while sending, still visible when failed, GONE when sent.
        return Im.row(root, text).findViewById(R.id.loading_image);
    }

    /** the messages the manager sent to a customer in this test, once there are `count` of them */
    private List<JsonObject> sentTo(String customer, int count) {
        // The list is cleared on every poll, so a pass that stopped early cannot leave entries in
        // the result.
        List<JsonObject> sent = new ArrayList<>();
        StandIn.waitUntil(() -> {
            // Reads the table while holding the server's monitor, so code that locks the same
            // object cannot change the table during the loop.
            synchronized (server) {
                sent.clear();
                for (JsonElement e : server.table("imMessages")) {
                    JsonObject m = e.getAsJsonObject();
                    // Keeps messages from the manager to this customer whose m_id does not start
                    // with "seed", which leaves out the chat's seeded history. The wait ends only
                    // at exactly count, so one message more than expected keeps it waiting until
                    // the timeout.
                    if (Im.MANAGER_IM.equals(m.get("send_account").getAsString())
                            && customer.equals(m.get("receive_account").getAsString())
                            && !m.get("m_id").getAsString().startsWith("seed")) {
                        sent.add(m);
                    }
                }
                return sent.size() == count;
            }
        });
        return sent;
    }

    private static JsonObject card(JsonObject message) {
        // The card message's body is itself a JSON string, parsed here to reach its data object.
        return JsonParser.parseString(message.get("message").getAsString()).getAsJsonObject().getAsJsonObject("data");
    }

    private static Message stored(JsonObject message) {
        // Looks up the client's local copy with the server's m_id, so both sides must share that
        // id.
        return MessageRepository.INSTANCE.getMessage4messageId(message.get("m_id").getAsString());
    }

    /** a 1x1 PNG */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";
}
