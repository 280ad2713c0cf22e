// Stand-in for the ad SDK's InitializationStatus: initialisation is complete; no adapters to list.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
