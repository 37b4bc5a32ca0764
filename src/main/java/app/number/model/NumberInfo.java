/*
 * Builds a number record from a JSON object, keeping "cnumber" and "country" as strings. If any of
 * the four keys read is missing, JSONException is caught and the fields not yet assigned stay
 * null.
 */
package app.number.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NumberInfo {
    public String number;
    public String country;

    public NumberInfo(JSONObject jsonObject){
        try {
            // "csms" and "activo" are read but not kept
            jsonObject.get("csms").toString();
            number = jsonObject.get("cnumber").toString();
            country = jsonObject.get("country").toString();
            jsonObject.get("activo").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
