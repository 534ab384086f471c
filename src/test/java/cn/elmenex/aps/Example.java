/*
 * Builds a notification with an alert, badge, sound, collapse id and one custom key, then prints
 * it the way the HTTP/2 request carries it. It then feeds a sample 410 reply through a future and
 * a listener. The request line and headers come from the notification's getters and the body from
 * payloadJson(). The reply side pairs a ResponseCode with the parsed error body and the same
 * notification.
 */
package cn.elmenex.aps;

import cn.elmenex.aps.notification.Notification;
import cn.elmenex.aps.notification.NotificationAlert;
import cn.elmenex.aps.notification.NotificationAps;
import cn.elmenex.aps.notification.NotificationFuture;
import cn.elmenex.aps.notification.NotificationHolder;
import cn.elmenex.aps.response.NotificationError;
import cn.elmenex.aps.response.NotificationResponse;
import cn.elmenex.aps.response.ResponseCode;
import com.alibaba.fastjson.JSON;

/**
 * Composes a request as APNs takes it over HTTP/2, then reads a reply as a caller does after sending.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        NotificationAlert alert = new NotificationAlert.Builder().title("Order shipped").body("Arrives Friday").build();
        NotificationAps aps = new NotificationAps.Builder().alert(alert).badge(1).sound("default").build();
        // The custom key orderId goes beside aps at the top level of the body, not inside the aps
        // dictionary.
        Notification notification = new Notification.Builder()
                .device("a1b2c3d4e5f6")
                .topic("com.example.shop")
                .apnsCollapseId("order-42")
                .payload(aps)
                .extension("orderId", 42)
                .build();

        System.out.println("POST /3/device/" + notification.getDeviceToken());
        System.out.println("apns-push-type: " + notification.getType());
        System.out.println("apns-priority: " + notification.getPriority().getCode());
        System.out.println("apns-topic: " + notification.getTopic());
        System.out.println("apns-expiration: " + notification.getExpiration());
        System.out.println("apns-collapse-id: " + notification.getApnsCollapseId());
        // Printed as the notification holds it; the tests expect each build to produce a new
        // lowercase UUID here.
        System.out.println("apns-id: " + notification.getApnsId());
        System.out.println(notification.payloadJson());

        int status = 410;
        String body = "{\"reason\":\"Unregistered\",\"timestamp\":1765929600000}";
        // ResponseCode.of maps the numeric status to a code, and NotificationError is filled from
        // the body through its setters.
        NotificationResponse<Notification> response = new NotificationResponse<>(ResponseCode.of(status),
                notification.getApnsId(), notification, JSON.parseObject(body, NotificationError.class));

        NotificationFuture<Notification, NotificationResponse<Notification>> future =
                new NotificationFuture<>(notification);
        NotificationHolder holder = new NotificationHolder(notification,
                code -> System.out.println("listener: " + code + " - " + code.getDescription()));
        future.complete(response);
        // The future was completed first, so the listener receives the code read from that
        // completed response.
        holder.getListener().onReponse(future.get().getCode());

        System.out.println(future.get());
        System.out.println("success: " + future.get().isSuccess());
    }
}
