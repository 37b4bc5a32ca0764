/*
 * Builds one message from the "from", "msg" and "receivedAt" keys of a JSON object. A missing key
 * stops parsing at that point and leaves the later fields null or 0. The exception is only
 * printed.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsMessage {
    public String sender;
    public String body;
    public long receivedAt;

    public SmsMessage(JSONObject jsonObject) {
        try {
            this.sender = jsonObject.getString("from");
            this.body = jsonObject.getString("msg");
            this.receivedAt = jsonObject.getLong("receivedAt");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
