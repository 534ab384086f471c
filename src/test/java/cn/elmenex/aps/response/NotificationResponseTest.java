/*
 * Checks how a NotificationResponse reports an APNs reply: a 410 reply passed through a
 * NotificationFuture, and which status counts as success.
 */
package cn.elmenex.aps.response;

import cn.elmenex.aps.notification.Notification;
import cn.elmenex.aps.notification.NotificationFuture;
import com.alibaba.fastjson.JSON;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NotificationResponseTest {

    private final Notification notification = new Notification.Builder().device("a1b2c3").build();

    @Test
    void inactiveDeviceReplyIsNoSuccessAndKeepsReason() throws Exception {
        // Status 410 maps to device_inactive, and the reason and timestamp reach the response
        // through NotificationError's setters.
        NotificationError error = JSON.parseObject("{\"reason\":\"Unregistered\",\"timestamp\":1700000000000}",
                NotificationError.class);
        NotificationResponse<Notification> response = new NotificationResponse<>(ResponseCode.of(410),
                notification.getApnsId(), notification, error);
        NotificationFuture<Notification, NotificationResponse<Notification>> future =
                new NotificationFuture<>(notification);
        future.complete(response);

        assertEquals(ResponseCode.device_inactive, future.get().getCode());
        assertFalse(future.get().isSuccess());
        assertEquals(1700000000000L, future.get().getError().getTimestamp());
        assertTrue(future.get().toString().contains("Unregistered"));
        // The future keeps the very notification instance it was created with.
        assertSame(notification, future.getNotification());
    }

    @Test
    void onlyStatus200IsSuccess() {
        assertTrue(new NotificationResponse<>(ResponseCode.of(200), null, notification).isSuccess());
        // ResponseCode.of gives null for 404, and a response built with that null code is still
        // not a success.
        assertNull(ResponseCode.of(404));
        assertFalse(new NotificationResponse<>(ResponseCode.of(404), null, notification).isSuccess());
    }
}
