/*
 * Shows a rate-the-app dialog whose positive button opens this app's store listing, found by its
 * package name; cancel only closes the dialog.
 */
package a3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.cyritix.cricketline.R;

public class RateDialogHelper {

    /** Asks the user to rate the app; OK opens its store page. The caller asks again after the given days. */
    public static void showRateDialog(Activity activity, int days) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_ok, (dialog, which) -> {
                    // Read from the running app, so the listing that opens always matches the
                    // installed package.
                    String packageName = activity.getPackageName();
                    try {
                        // Tries the Play Store app first, through its store scheme.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        // Thrown when no installed app handles that scheme; the web store page for
                        // the same package opens instead.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    }
                })
                .setNegativeButton(R.string.rate_dialog_cancel, null)
                .show();
    }
}
