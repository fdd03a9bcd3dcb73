/*
 * Tints an image view's drawable with one colour resource, using the compat helpers so the tint
 * works across platform versions.
 */
package a3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

public class ImageTintHelper {

    /** Tints the icon with the given colour resource. */
    public static void apply(Context context, int colorRes, ImageView view) {
        // The resource is resolved to a colour and wrapped as a single-colour list, so pressed or
        // disabled states keep the same tint.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }
}
