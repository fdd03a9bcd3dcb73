package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network error; the stand-ins only report "no fill".
 */
public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
