package cn.elmenex.aps.notification;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * The HTTP/2 APNs request to send a notification to a device consists of these components:
 * <p>
 * - The HTTP/2 POST request method
 * - The path, which contains the push type and device token
 * - The HTTP/2 header fields, which specify the APNs push type, notification priority, topic, collapse identifier,
 * expiration date, and authorization
 * - The payload, which contains a JSON-formatted dictionary specifying the actions your provider wants the user’s
 * device to perform
 */
public class Notification {

    /**
     * The device token (binary data without any spaces)is included in the request path.
     */
    private String deviceToken;

    /**
     * The priority of the notification, specified with an integer value of:
     * 10: Send the push message immediately. Notifications with this priority must trigger an alert, sound, or badge on the target device. It is an error to use this priority for a push notification that contains only the content-available key.
     * 5: Send the push message at a time that takes into account power considerations for the device. Notifications with this priority might be grouped and delivered in bursts.
     * If the :priority header field is not included, the APNs server sets the priority to 10.
     */
    private Priority priority;

    /**
     * The date at which the notification is no longer valid. This value is UNIX epoch date expressed in seconds (UTC). If the value is nonzero, APNs stores the
     * notification and tries to deliver it at least once,repeating the attempt as needed until the specified date.
     * If the value is 0, APNs treats the notification as if it expires immediately and does not store the notification or attempt to redeliver it.
     */
    private long expiration;

    /**
     * The value of the apns-push-type header field must reflect the contents of the notification’s payload.
     * <p>
     * If you’re sending a notification that displays an alert, plays a sound, or badges your app’s icon, you must use the alert push type.
     * If you set this push type, a "apns-priority":10 header field is also required.
     * <p>
     * If you’re sending a notification that contains the content-available key with a value of 1 and does not display an alert, play a sound, or badge your app’s icon,
     * you must use the background push type.If you set this push type, a "apns-priority":5 header field is also required.
     * <p>
     * If your notification requires the inclusion of the mutable-content key in the payload dictionary, you must set the apns-push-type to alert.
     * <p>
     * If you are providing a VoIP push notification, you must set the apns-push-type to voip.
     * <p>
     * If you are providing a watchOS WatchKit complication push notification, you must set the apns-push-type to complication.
     * <p>
     * If you are providing a fileprovider push notification, you must set the apns-push-type to fileprovider.
     * <p>
     * If you are providing a mdm push notification, you must set the apns-push-type to mdm.
     */
    private Type type;

    /**
     * The topic of the remote notification, which is typically the bundle ID for your app.
     * The certificate you create in the Apple Developer Member Center must include the capability for this topic.
     * If your certificate includes multiple topics, you must specify a value for this header.
     * If you omit this request header and your APNs certificate does not specify multiple topics, the APNs server uses the certificate’s Subject as the default topic.
     * If you are using a provider token instead of a certificate, you must specifying a topic value is required.
     * If you set the apns-push-type value to voip, then the topic must use the suffix .voip. If you set the apns-push-type value to complication, the topic must use the suffix .complication.
     * If you set the apns-push-type value to fileprovider, the topic must use the suffix .pushkit.fileprovider. If you set the apns-push-type value to background or alert, no suffix should be added.
     * If you set the apns-push-type value to mdm, the topic should be the value from the topic key in your MDM payload dictionary.
     */
    private String topic;

    /**
     * The provider token that authorizes APNs to send push notifications for the specified topic.
     * The value must contain a header and a claims section, in compact serialized JSON Web Signature (JWS) format.
     * For more information about this format, see JSON Web Signature.
     */
    private String authorization;

    /**
     * An ID you use to coalesce multiple notifications into a single notification for the user.
     * The value of this key must not exceed 64 bytes. For more information, see Coalescing Notifications
     */
    private String apnsCollapseId;

    /**
     * payload
     */
    private NotificationAps aps;

    /**
     * An extension that lets you send custom data along with the message.
     */
    private Map<String, Object> payload;

    /**
     * A canonical UUID that is the unique ID for the notification.
     * If an error occurs when sending the notification, APNs includes this value when reporting the error to your server.
     * Canonical UUIDs are 32 lowercase hexadecimal digits, displayed in five groups separated by hyphens in the form 8-4-4-4-12.
     * An example UUID might be 123e4567-e89b-12d3-a456-42665544000.
     * If you don’t set this header, APNs creates a new UUID and returns it in the response.
     */
    private String apnsId;

    /**
     * Instances come only from Builder, so every field is set once, inside build().
     */
    private Notification() {
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public Priority getPriority() {
        return priority;
    }

    public long getExpiration() {
        return expiration;
    }

    public Type getType() {
        return type;
    }

    public String getTopic() {
        return topic;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getApnsCollapseId() {
        return apnsCollapseId;
    }

    public NotificationAps getAps() {
        return aps;
    }

    public Map<String, Object> getPayload() {
        return payload;
    }

    public String getApnsId() {
        return apnsId;
    }

    /**
     * Builds the request body JSON. A null payload is replaced with an empty map, and aps is
     * written under the "aps" key on every call. This changes the stored map and overwrites any
     * extension of that name, even with a null aps.
     */
    public String payloadJson() {
        if (payload == null) {
            payload = new HashMap<>();
        }

        payload.put("aps", aps);

        return JSON.toJSONString(payload);
    }

    @Override
    public String toString() {
        return "Notification{" +
                "deviceToken='" + deviceToken + '\'' +
                ", priority=" + priority +
                ", expiration=" + expiration +
                ", type=" + type +
                ", topic='" + topic + '\'' +
                ", authorization='" + authorization + '\'' +
                ", apnsCollapseId='" + apnsCollapseId + '\'' +
                ", aps=" + aps +
                ", payload=" + payload +
                ", apnsId='" + apnsId + '\'' +
                '}';
    }

    /**
     * Constant names are lowercase, so name() and toString() give the apns-push-type values listed
     * on the type field.
     */
    public enum Type {

        alert,
        background,
        voip,
        complication,
        fileprovider,
        mdm;

        @Override
        public String toString() {
            return name();
        }
    }

    public enum Priority {
        /**
         * The codes 10 and 5 are the priority values described on the priority field.
         */
        Immediately(10), PowerConsideration(5);

        private final int code;

        Priority(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Nothing is validated here. The defaults are expiration 0, which APNs does not store per the
     * field doc, and type alert with Immediately, the pairing the type field requires. A
     * background type needs the caller to also set PowerConsideration.
     */
    public static class Builder {
        private String deviceToken;
        private long expiration = 0;
        private Priority priority = Priority.Immediately;
        private Type type = Type.alert;
        private String topic;
        private String authorization;
        private String apnsCollapseId;
        private NotificationAps aps;
        private Map<String, Object> extension;

        public Builder device(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        public Builder expiration(long expireSeconds) {
            this.expiration = expireSeconds;
            return this;
        }

        public Builder priority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public Builder topic(String topic) {
            this.topic = topic;
            return this;
        }

        public Builder authorization(String authorization) {
            this.authorization = authorization;
            return this;
        }

        public Builder apnsCollapseId(String apnsCollapseId) {
            this.apnsCollapseId = apnsCollapseId;
            return this;
        }

        public Builder payload(NotificationAps aps) {
            this.aps = aps;
            return this;
        }

        /**
         * A null or empty name and a null value are silently ignored. A repeated name replaces the
         * earlier value.
         */
        public Builder extension(String name, Object value) {
            if (StringUtils.isEmpty(name) || value == null) {
                return this;
            }

            if (extension == null) {
                extension = new HashMap<>();
            }

            extension.put(name, value);
            return this;
        }

        public Notification build() {
            Notification notification = new Notification();
            notification.deviceToken = deviceToken;
            notification.priority = priority;
            notification.expiration = expiration;
            notification.type = type;
            notification.authorization = authorization;
            notification.topic = topic;
            notification.apnsCollapseId = apnsCollapseId;
            notification.aps = aps;

            // The notification always gets a non-null payload. With no extensions and no aps, the
            // payload is an empty map.
            if (extension == null) {
                extension = new HashMap<>();
            }

            // This runs after the extensions, so a non-null aps replaces an extension named "aps".
            // With a null aps, such an extension stays until payloadJson() runs.
            if (aps != null) {
                extension.put("aps", aps);
            }

            // The notification gets a copy, so later extension() calls on this builder leave its
            // payload as built.
            notification.payload = new HashMap<>(extension);
            // Every build() call gets a new random id. It is lowercased to match the canonical
            // 8-4-4-4-12 hex form described on apnsId.
            notification.apnsId = UUID.randomUUID().toString().toLowerCase();
            return notification;
        }
    }
}
