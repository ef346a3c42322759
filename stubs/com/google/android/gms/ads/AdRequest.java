/*
 * Stand-in for the ads SDK's AdRequest (the ads library is not served here): a request carries
 * nothing and no ad service is contacted.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * Has only build(); the SDK's Builder also takes keywords and extras.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
