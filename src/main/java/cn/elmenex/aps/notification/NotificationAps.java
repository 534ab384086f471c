package cn.elmenex.aps.notification;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The aps dictionary of the request body, written under the "aps" key by Notification.payloadJson().
 */
public class NotificationAps {
    /**
     * The alert to display to the user.
     */
    private NotificationAlert alert;

    /**
     * The number to display in a badge on the app icon.
     */
    private Integer badge;

    /**
     * The name of a sound file in the app bundle to play with the alert.
     */
    private String sound;

    /**
     * 1 marks a background update notification; null leaves the key out.
     */
    @JSONField(name = "content-available")
    private Integer contentAvailable;

    /**
     * 1 lets the notification service app extension modify the content; null leaves the key out.
     */
    @JSONField(name = "mutable-content")
    private Integer mutableContent;

    /**
     * Instances are created only through Builder.
     */
    private NotificationAps() {
    }

    public NotificationAlert getAlert() {
        return alert;
    }

    public Integer getBadge() {
        return badge;
    }

    public String getSound() {
        return sound;
    }

    public Integer getContentAvailable() {
        return contentAvailable;
    }

    public Integer getMutableContent() {
        return mutableContent;
    }

    @Override
    public String toString() {
        return "NotificationAps{" +
                "alert=" + alert +
                ", badge=" + badge +
                ", sound='" + sound + '\'' +
                ", contentAvailable=" + contentAvailable +
                ", mutableContent=" + mutableContent +
                '}';
    }

    /**
     * Every field starts as null. The two flags write 1 when true; false leaves the key out.
     */
    public static class Builder {
        private NotificationAlert alert;
        private Integer badge;
        private String sound;
        private Integer contentAvailable;
        private Integer mutableContent;

        public Builder alert(NotificationAlert alert) {
            this.alert = alert;
            return this;
        }

        public Builder badge(int badge) {
            this.badge = badge;
            return this;
        }

        public Builder sound(String sound) {
            this.sound = sound;
            return this;
        }

        public Builder contentAvailable(boolean contentAvailable) {
            this.contentAvailable = contentAvailable ? 1 : null;
            return this;
        }

        public Builder mutableContent(boolean mutableContent) {
            this.mutableContent = mutableContent ? 1 : null;
            return this;
        }

        public NotificationAps build() {
            NotificationAps notificationAps = new NotificationAps();
            notificationAps.alert = alert;
            notificationAps.badge = badge;
            notificationAps.sound = sound;
            notificationAps.contentAvailable = contentAvailable;
            notificationAps.mutableContent = mutableContent;
            return notificationAps;
        }
    }
}
