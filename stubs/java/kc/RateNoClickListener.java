/*
 * Saves that the prompt stays off, then forwards the click.
 */
package kc;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the rate-prompt library's No button: the prompt is not shown again.
 */
public class RateNoClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final DialogInterface.OnClickListener callback;

    public RateNoClickListener(Context context, DialogInterface.OnClickListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RateManager.save(context, RateManager.KEY_AGREE, false);
        if (callback != null) {
            callback.onClick(dialog, which);
        }
    }
}
