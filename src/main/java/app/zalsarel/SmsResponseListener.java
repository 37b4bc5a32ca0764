package app.zalsarel;

import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.renvatra.virtualnumber.activities.zalsarel.CrickSmsActivity;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.CountryInfo;
import app.helper.StringHelper;

public final class SmsResponseListener implements Response.Listener<String> {
    public final CrickSmsActivity activity;

    public SmsResponseListener(CrickSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String result) {
        if (result != null) {
            try {

                JSONObject jsonData = new JSONObject(result);
                JSONArray my_array;
                my_array = (JSONArray) jsonData.get("numeros");
                int count = my_array.length();

                for (int i = 0; i < count; i++) {
                    JSONObject o = (JSONObject) my_array.get(i);
                    String encodedMessage = o.getString("cmsg");
                    String message;
                    if (encodedMessage.length() > 0) {
                        byte[] decodedValue = Base64.decode(encodedMessage, Base64.DEFAULT);
                        message = new String(decodedValue, "UTF-8");
                    } else {
                        message = "";
                    }

                    // Repair text that was decoded as Latin-1 but is really UTF-8
                    try {
                        Charset iso_8859_1_charset = Charset.forName("ISO-8859-1");
                        byte[] bytes = message.getBytes(iso_8859_1_charset);
                        message = new String(bytes, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        message = "";
                    }
                    message = Html.fromHtml(message).toString();
                    message = message.replaceAll("[^\\u0000-\\uFFFF]", "");
                    String date = o.get("ctime").toString();
                    activity.smsList.add(new CountryInfo("", message, date));
                }

                activity.runOnUiThread(new LoadFirstSmsPageTask(activity));
            } catch (Exception e) {
                String errorMessage = e.getLocalizedMessage();
                Log.d("ScrapSms", StringHelper.startText("getApiResult: ").append(errorMessage).toString());
                activity.progressBar.setVisibility(View.GONE);
                activity.showToast("Something wrong");
            }
        }
    }
}
