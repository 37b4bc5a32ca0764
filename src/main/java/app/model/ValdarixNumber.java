/*
 * Fills a number's fields from JSON plus extra strings: extra[0] is the prefix for iconPath and
 * extra[1] is the country code. At least two extras are required. The createdAt and country values
 * are not stored, but if either key is missing the exception stops the remaining fields from being
 * set.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ValdarixNumber {
    public long id;
    public String iconUrl;
    public String formattedNumber;
    public String countryCode;

    public ValdarixNumber(JSONObject jsonObject, String... extra) {
        try {
            this.countryCode = extra[1];
            this.id = jsonObject.getLong("id");
            jsonObject.getLong("createdAt");
            this.iconUrl = extra[0].concat(jsonObject.getString("iconPath"));
            jsonObject.getString("country");
            this.formattedNumber = jsonObject.getString("formatedNumber");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
