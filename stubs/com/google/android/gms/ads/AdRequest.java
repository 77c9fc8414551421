// Stand-in for Google Mobile Ads AdRequest: built from its builder and passed to every load.
package com.google.android.gms.ads;

public class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    // Stand-in for Google Mobile Ads AdRequest.Builder.
    public static class Builder {
        public Builder() {
        }
    }
}
