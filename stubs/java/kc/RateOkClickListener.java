/*
 * Opens the store page, else the web page when none answers, then switches the prompt off and
 * forwards the click.
 */
package kc;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the rate-prompt library's OK button: opens the app's store page (the web page when
 * no store app answers) and stops the prompt.
 */
public class RateOkClickListener implements DialogInterface.OnClickListener {
    private final RateDialogStrings strings;
    private final Context context;
    private final DialogInterface.OnClickListener callback;

    public RateOkClickListener(RateDialogStrings strings, Context context, DialogInterface.OnClickListener callback) {
        this.strings = strings;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strings.storeUrl + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strings.webUrl + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        RateManager.save(context, RateManager.KEY_AGREE, false);
        if (callback != null) {
            callback.onClick(dialog, which);
        }
    }
}
