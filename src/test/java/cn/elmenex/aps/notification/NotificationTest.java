/*
 * Checks the Notification builder: the header values it carries, the defaults it sets, the apns-id
 * it makes on each build, and how payloadJson merges the aps dictionary with custom keys. The body
 * is read back as parsed JSON, so key order does not matter.
 */
package cn.elmenex.aps.notification;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.jupiter.api.Assertions.*;

class NotificationTest {

    @Test
    void builderCarriesHeadersWithDefaultsAndNewApnsId() {
        Notification.Builder builder = new Notification.Builder()
                .device("a1b2c3")
                .topic("com.example.app")
                .authorization("bearer jws")
                .apnsCollapseId("score");
        // Priority, type and expiration are never set, so the asserts below check their defaults:
        // priority code 10, type alert, expiration 0.
        Notification first = builder.build();

        assertEquals(10, first.getPriority().getCode());
        assertEquals("alert", first.getType().toString());
        assertEquals(0, first.getExpiration());
        assertEquals("a1b2c3", first.getDeviceToken());
        assertEquals("com.example.app", first.getTopic());
        assertEquals("bearer jws", first.getAuthorization());
        assertEquals("score", first.getApnsCollapseId());
        assertTrue(first.getApnsId().matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
        // Given one more extension, the same builder must produce a different apns-id, while the
        // first notification still writes an empty body.
        assertNotEquals(first.getApnsId(), builder.extension("orderId", "42").build().getApnsId());
        assertEquals("{}", first.payloadJson());
    }

    @Test
    void payloadJsonWritesApsKeysAndExtensions() {
        NotificationAlert alert = new NotificationAlert.Builder()
                .title("Hi")
                .titleLockKey("GREETING")
                .titleLockArgs("Ann")
                .lockKey("BODY")
                .build();
        NotificationAps aps = new NotificationAps.Builder()
                .alert(alert)
                .badge(3)
                .sound("ping.caf")
                .mutableContent(true)
                .build();
        // The merge rules: the payload takes over the aps key, and the empty key and the null
        // value are dropped, which leaves only orderId beside aps.
        Notification notification = new Notification.Builder()
                .extension("aps", "replaced")
                .extension("", "ignored")
                .extension("empty", null)
                .extension("orderId", "42")
                .payload(aps)
                .build();

        JSONObject body = JSON.parseObject(notification.payloadJson());
        assertEquals(new HashSet<>(Arrays.asList("aps", "orderId")), body.keySet());
        assertEquals("42", body.getString("orderId"));
        JSONObject apsJson = body.getJSONObject("aps");
        assertEquals(3, apsJson.getIntValue("badge"));
        assertEquals("ping.caf", apsJson.getString("sound"));
        assertEquals(1, apsJson.getIntValue("mutable-content"));
        // contentAvailable was never set, so it stays null and its key is left out, while
        // mutableContent(true) wrote 1.
        assertFalse(apsJson.containsKey("content-available"));
        JSONObject alertJson = apsJson.getJSONObject("alert");
        assertEquals("Hi", alertJson.getString("title"));
        assertEquals("GREETING", alertJson.getString("title-loc-key"));
        assertEquals("Ann", alertJson.getJSONArray("title-loc-args").getString(0));
        assertEquals("BODY", alertJson.getString("loc-key"));
    }
}
