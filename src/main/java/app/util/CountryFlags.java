package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.renvatra.virtualnumber.R;

import java.util.Locale;

/**
 * Small helpers of the number and message rows: clipboard, toast and the flag of a country.
 */
public final class CountryFlags {

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The flag drawable for a country name, in any case; unknown names get the default flag.
     */
    public static int getFlagResource(String country) {
        switch (String.valueOf(country).toLowerCase(Locale.ROOT)) {
            case "united states":
                return R.drawable.flag_us;
            case "united kingdom":
                return R.drawable.flag_gb;
            case "canada":
                return R.drawable.flag_ca;
            case "france":
                return R.drawable.flag_fr;
            case "sweden":
                return R.drawable.flag_se;
            default:
                return R.drawable.flag_default;
        }
    }
}
