/*
 * Holds the outcome of one notification request: the response code, the APNs ID, the notification
 * itself and an optional error. Whether the request succeeded is decided from the code alone,
 * never from the error.
 */
package cn.elmenex.aps.response;

import cn.elmenex.aps.notification.Notification;

public class NotificationResponse<T extends Notification> {

    private ResponseCode code;
    private String apnsId;
    private T notification;
    private NotificationError error;

    /**
     * Leaves error null; the four-argument constructor is the one that attaches an error.
     */
    public NotificationResponse(ResponseCode code, String apnsId, T notification) {
        this.code = code;
        this.apnsId = apnsId;
        this.notification = notification;
    }

    public NotificationResponse(ResponseCode code, String apnsId, T notification, NotificationError error) {
        this.code = code;
        this.apnsId = apnsId;
        this.notification = notification;
        this.error = error;
    }

    public T getNotification() {
        return notification;
    }

    public void setNotification(T notification) {
        this.notification = notification;
    }

    public ResponseCode getCode() {
        return code;
    }

    public void setCode(ResponseCode code) {
        this.code = code;
    }

    public NotificationError getError() {
        return error;
    }

    public void setError(NotificationError error) {
        this.error = error;
    }

    public String getApnsId() {
        return apnsId;
    }

    public void setApnsId(String apnsId) {
        this.apnsId = apnsId;
    }

    /**
     * True only for a non-null code whose number is 200; a null code, for example from
     * ResponseCode.of on an unlisted status such as 404, counts as not successful.
     */
    public boolean isSuccess() {
        return code != null && code.getCode() == ResponseCode.success.getCode();
    }

    @Override
    public String toString() {
        return "NotificationResponse{" +
                "code=" + code +
                ", apnsId='" + apnsId + '\'' +
                ", notification=" + notification +
                ", error=" + error +
                '}';
    }
}
