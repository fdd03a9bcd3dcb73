package a3;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TextTintHelper {

    /** Colours the label with the given colour resource. */
    public static void apply(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
