/*
 * Static helpers that put text on the clipboard or pass it to the system share chooser or a view
 * intent. share and rate both use a store page link built from the application id, and share
 * reuses shareText to send it.
 */
package com.telsavia.kitabhukum.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telsavia.kitabhukum.BuildConfig;
import com.telsavia.kitabhukum.R;

public class AppUtil {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The app name is only the clip's label; the text is what gets pasted.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text));
    }

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the user pick a target each time instead of using a saved default.
        context.startActivity(Intent.createChooser(send, context.getString(R.string.bagikan)));
    }

    /**
     * Shares a line about the app with its store link.
     */
    public static void share(Context context) {
        shareText(context, context.getString(R.string.bagikan_aplikasi, STORE_PAGE));
    }

    /**
     * Opens the app's store page, where it can be rated.
     */
    public static void rate(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)));
    }
}
