package cn.elmenex.aps.notification;

import com.alibaba.fastjson.annotation.JSONField;

public class NotificationAlert {
    /**
     * A short string describing the purpose of the notification
     */
    private String title;

    /**
     * A secondary description of the reason for the alert.
     */
    private String subtitle;

    /**
     * The text of the alert message.
     */
    private String body;

    /**
     * The filename of an image file in the app bundle; it may include the extension or omit it.
     */
    @JSONField(name = "launch-image")
    private String launchImage;

    /**
     * The key for a localized title string.
     */
    @JSONField(name = "title-loc-key")
    private String titleLockKey;

    /**
     * An array of strings containing replacement values for variables in your title string.Each %@ character in the
     * string specified by the title-loc-key is replaced by a value from this array. The first item in the array replaces
     * the first instance of the %@ character in the string, the second item replaces the second instance, and so on.
     */
    @JSONField(name = "title-loc-args")
    private String[] titleLockArgs;

    /**
     * The key for a localized subtitle string. Use this key, instead of the subtitle key, if the subtitle of your
     * notification requires localization.
     */
    @JSONField(name = "subtitle-loc-key")
    private String subtitleLockKey;

    /**
     * An array of strings containing replacement values for variables in your subtitle string. Each %@ character in the
     * string specified by subtitle-loc-key is replaced by a value from this array. The first item in the array replaces
     * the first instance of the %@ character in the string, the second item replaces the second instance, and so on.
     */
    @JSONField(name = "subtitle-loc-args")
    private String[] subtitleLockArgs;

    /**
     * This field is serialized under the key loc-key, and lockArgs below under loc-args.
     */
    @JSONField(name = "loc-key")
    private String lockKey;

    @JSONField(name = "loc-args")
    private String[] lockArgs;

    /**
     * Instances are created only through Builder, yet the public setters allow any field to change
     * afterwards.
     */
    private NotificationAlert() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getLaunchImage() {
        return launchImage;
    }

    public void setLaunchImage(String launchImage) {
        this.launchImage = launchImage;
    }

    public String getTitleLockKey() {
        return titleLockKey;
    }

    public void setTitleLockKey(String titleLockKey) {
        this.titleLockKey = titleLockKey;
    }

    public String[] getTitleLockArgs() {
        return titleLockArgs;
    }

    public void setTitleLockArgs(String[] titleLockArgs) {
        this.titleLockArgs = titleLockArgs;
    }

    public String getSubtitleLockKey() {
        return subtitleLockKey;
    }

    public void setSubtitleLockKey(String subtitleLockKey) {
        this.subtitleLockKey = subtitleLockKey;
    }

    public String[] getSubtitleLockArgs() {
        return subtitleLockArgs;
    }

    public void setSubtitleLockArgs(String[] subtitleLockArgs) {
        this.subtitleLockArgs = subtitleLockArgs;
    }

    public String getLockKey() {
        return lockKey;
    }

    public void setLockKey(String lockKey) {
        this.lockKey = lockKey;
    }

    public String[] getLockArgs() {
        return lockArgs;
    }

    public void setLockArgs(String[] lockArgs) {
        this.lockArgs = lockArgs;
    }

    /**
     * Every field starts as null. build() copies the values as given, without checking
     * combinations such as title together with titleLockKey.
     */
    public static class Builder {
        private String title;
        private String subtitle;
        private String body;
        private String launchImage;
        private String titleLockKey;
        private String[] titleLockArgs;
        private String subtitleLockKey;
        private String[] subtitleLockArgs;
        private String lockKey;
        private String[] lockArgs;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder launchImage(String launchImage) {
            this.launchImage = launchImage;
            return this;
        }

        public Builder titleLockKey(String titleLockKey) {
            this.titleLockKey = titleLockKey;
            return this;
        }

        /**
         * The varargs array is stored by reference, so an array the caller passes in stays shared
         * with them. Calling with no arguments stores an empty array rather than null.
         */
        public Builder titleLockArgs(String... titleLockArgs) {
            this.titleLockArgs = titleLockArgs;
            return this;
        }

        public Builder subtitleLockKey(String subtitleLockKey) {
            this.subtitleLockKey = subtitleLockKey;
            return this;
        }

        public Builder subtitleLockArgs(String... subtitleLockArgs) {
            this.subtitleLockArgs = subtitleLockArgs;
            return this;
        }

        public Builder lockKey(String lockKey) {
            this.lockKey = lockKey;
            return this;
        }

        public Builder lockArgs(String... lockArgs) {
            this.lockArgs = lockArgs;
            return this;
        }

        /**
         * Each call returns a new alert object. The array fields are still shared with the builder
         * and with alerts built earlier from it.
         */
        public NotificationAlert build() {
            NotificationAlert notificationAlert = new NotificationAlert();
            notificationAlert.title = title;
            notificationAlert.subtitle = subtitle;
            notificationAlert.body = body;
            notificationAlert.launchImage = launchImage;
            notificationAlert.titleLockKey = titleLockKey;
            notificationAlert.titleLockArgs = titleLockArgs;
            notificationAlert.subtitleLockKey = subtitleLockKey;
            notificationAlert.subtitleLockArgs = subtitleLockArgs;
            notificationAlert.lockKey = lockKey;
            notificationAlert.lockArgs = lockArgs;
            return notificationAlert;
        }
    }
}
