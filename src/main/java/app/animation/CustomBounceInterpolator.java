package app.animation;

import android.view.animation.Interpolator;

/**
 * A damped bounce: overshoots and settles, less with a smaller amplitude, faster with a higher
 * frequency.
 */
public class CustomBounceInterpolator implements Interpolator {
    private final double amplitude, frequency;

    public CustomBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
