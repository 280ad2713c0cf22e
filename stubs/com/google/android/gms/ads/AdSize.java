// Stand-in for the ad SDK's AdSize: only the banner size the code names, under its obfuscated field name h
// (use does not show which size it is).
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize h = new AdSize();
}
