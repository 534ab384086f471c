/*
 * Maps the HTTP status codes an APNs response can carry to constants holding that number and a
 * readable description, and turns a numeric status back into its constant through of.
 */
package cn.elmenex.aps.response;

public enum ResponseCode {

    success(200, "Success"),
    bad_request(400, "Bad request"),
    auth_error(403, "There was an error with the certificate or with the provider’s authentication token"),
    method_invalid(405, "The request used an invalid :method value. Only POST requests are supported"),
    device_inactive(410, "The device token is no longer active for the topic"),
    payload_large(413, "The notification payload was too large"),
    busy(429, "The server received too many requests for the same device token"),
    server_error(500, "Internal server error"),
    server_shutting_down(503, "The server is shutting down and unavailable");

    /**
     * Each constant has a different number, so of finds at most one match for a status.
     */
    private int code;
    private String description;

    ResponseCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Scans values() in declaration order and returns the constant whose code equals the given
     * status, or null when no constant has that code.
     */
    public static ResponseCode of(int code) {
        for (ResponseCode responseCode : values()) {
            if (responseCode.code == code) {
                return responseCode;
            }
        }

        // An unlisted status such as 404 reaches this point, and callers must handle the null
        // result themselves.
        return null;
    }
}
