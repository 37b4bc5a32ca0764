/*
 * Receives error codes; onStatus forwards any code to onError.
 */
package app.sms;

public interface NumberCallback {

    void onError(int errorCode);

    default void onStatus(int errorCode) {
        onError(errorCode);
    }
}
