/*
 * A CompletableFuture that also carries the notification it was created for, fixed at construction
 * and readable later.
 */
package cn.elmenex.aps.notification;

import java.util.concurrent.CompletableFuture;

public class NotificationFuture<P extends Notification, V> extends CompletableFuture<V> {

    private final P notification;

    public NotificationFuture(P notification) {
        this.notification = notification;
    }

    public P getNotification() {
        return notification;
    }
}
