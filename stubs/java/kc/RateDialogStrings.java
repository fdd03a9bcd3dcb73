package kc;

/**
 * Stand-in for the rate-prompt library's texts: the address of the store page that OK opens.
 */
public class RateDialogStrings {
    public String storeUrl = "market://details?id=";
    public String webUrl = "http://play.google.com/store/apps/details?id=";
}
