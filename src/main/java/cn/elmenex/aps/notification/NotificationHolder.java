/*
 * Pairs a notification with the listener meant to receive its response code; both are set once in
 * the constructor and are only read afterwards.
 */
package cn.elmenex.aps.notification;

import cn.elmenex.aps.response.ResponseListener;

public class NotificationHolder {

    private Notification notification;

    private ResponseListener listener;

    public NotificationHolder(Notification notification, ResponseListener listener) {
        this.notification = notification;
        this.listener = listener;
    }

    public Notification getNotification() {
        return notification;
    }

    public ResponseListener getListener() {
        return listener;
    }
}
