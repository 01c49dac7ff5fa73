/*
 * Stateless static helpers that wrap platform calls, or other classes' statics, so callers share
 * one place for text, asset, contact, date and ad handling.
 */
package app.prefs;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateUtils;

import com.google.android.gms.ads.AdRequest;
import com.lorlelix.mobilenumberlocation.ui.BaseActivity;
import com.lorlelix.mobilenumberlocation.ui.IncomingCallActivity;

import java.io.IOException;
import java.util.Scanner;

public class AppUtils {

    /**
     * Hex colours without the leading "#".
     */
    public static final String[] COLORS = {"F44336", "E91E63", "9C27B0", "3F51B5", "2196F3", "009688", "4CAF50", "FF9800", "795548", "607D8B"};

    public static Spanned formatHtml(String html) {
        // Uses the single-argument form, which parses with the platform's default legacy HTML
        // handling.
        return Html.fromHtml(html);
    }

    /**
     * The whole text of an asset; an empty or missing asset throws.
     */
    public static String readAssetFile(AssetManager assets, String name) throws IOException {
        // try-with-resources closes the Scanner, and with it the asset stream, even when next
        // throws.
        try (Scanner scanner = new Scanner(assets.open(name), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next returns everything as
            // one token; an empty asset has no token, and next throws NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        }
    }

    /**
     * The display name of the contact with this number, or null when there is none.
     */
    public static String getContactName(Context context, String number) {
        // IncomingCallActivity's lookup marks "not found" with "no"; callers here test for null.
        String name = IncomingCallActivity.getContactName(context, number);
        // Putting the literal first means a null result raises no exception and simply passes
        // through as null.
        return "no".equals(name) ? null : name;
    }

    /**
     * Date and time in the user's format.
     */
    public static String formatDate(Context context, long millis) {
        // The two flags are combined with bitwise or; the exact text follows the device's locale
        // and 12- or 24-hour setting.
        return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Ads are requested only while the device is online.
     */
    public static boolean isAdEnabled(Context context) {
        return BaseActivity.isNetworkAvailable(context);
    }

    public static AdRequest createAdRequest() {
        // A plain request; nothing is added to it here.
        return new AdRequest();
    }
}
