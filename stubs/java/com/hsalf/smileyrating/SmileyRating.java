/*
 * Unlike the library, which draws animated smiley faces, this view shows no animation and keeps no
 * chosen face; a tap only calls the listener.
 */
package com.hsalf.smileyrating;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the smiley rating view (not served by any registry here): five tappable faces in a
 * row, each a plain coloured circle with its word, telling the listener which one was tapped.
 */
public class SmileyRating extends LinearLayout {
    public enum Type { TERRIBLE, BAD, OKAY, GOOD, GREAT }

    public interface OnSmileySelectedListener {
        void onSmileySelected(Type type);
    }

    private static final int[] COLORS = {0xFFD32F2F, 0xFFF57C00, 0xFFFBC02D, 0xFF7CB342, 0xFF388E3C};
    private OnSmileySelectedListener listener;

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (Type type : Type.values()) {
            TextView face = new TextView(context);
            face.setText(type.name().charAt(0) + type.name().substring(1).toLowerCase());
            face.setTextColor(Color.BLACK);
            face.setTextSize(10);
            face.setGravity(Gravity.CENTER);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(COLORS[type.ordinal()]);
            face.setBackground(circle);
            int size = (int) (56 * getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(0, size, 1);
            params.setMargins(4, 4, 4, 4);
            face.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSmileySelected(type);
                }
            });
            addView(face, params);
        }
    }

    public void setSmileySelectedListener(OnSmileySelectedListener listener) {
        this.listener = listener;
    }
}
