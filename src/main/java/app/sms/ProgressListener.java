/*
 * Receives load states; onStatus forwards any state to onProgress.
 */
package app.sms;

public interface ProgressListener {

    void onProgress(int state);

    default void onStatus(int state) {
        onProgress(state);
    }
}
