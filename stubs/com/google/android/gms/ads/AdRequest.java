// Stand-in for the ad SDK's AdRequest and its Builder; nothing to carry without a network.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
