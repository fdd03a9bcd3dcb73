/*
 * Saves the click time as remind start, then forwards the click.
 */
package kc;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the rate-prompt library's Later button: the remind interval starts again from now.
 */
public class RateLaterClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final DialogInterface.OnClickListener callback;

    public RateLaterClickListener(Context context, DialogInterface.OnClickListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RateManager.save(context, RateManager.KEY_REMIND, System.currentTimeMillis());
        if (callback != null) {
            callback.onClick(dialog, which);
        }
    }
}
