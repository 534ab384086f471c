package cn.elmenex.aps.response;

/**
 * The JSON body of a failed APNs reply, such as {"reason":"BadDeviceToken"}. The setters let
 * JSON.parseObject(body, NotificationError.class) fill it.
 */
public class NotificationError {

    /**
     * The error string that tells why the request failed.
     */
    private String reason;

    /**
     * Sent with status 410 only: milliseconds since the epoch at which the device token stopped
     * being valid for the topic.
     */
    private Long timestamp;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "NotificationError{" +
                "reason='" + reason + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
