/*
 * Callback that is handed the ResponseCode for a notification's request.
 */
package cn.elmenex.aps.response;

public interface ResponseListener {
    void onReponse(ResponseCode code);
}
