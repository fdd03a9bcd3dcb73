package net.webilisim.webplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import player.MediaSource;

/**
 * Stand-in for the video player view (a video renderer is not rebuilt here): it shows the
 * thumbnail in thumbImageView and the source's title, and keeps the source it was given.
 */
public class WEBPlayerStd extends FrameLayout {
    public ImageView thumbImageView;
    private final TextView titleView;
    public MediaSource source;

    public WEBPlayerStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void setUp(MediaSource source, int screen, Class<?> fullScreenActivity) {
        this.source = source;
        titleView.setText(source.title);
    }
}
