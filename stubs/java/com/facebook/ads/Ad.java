package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network ad handle passed to listeners.
 */
public interface Ad {
}
