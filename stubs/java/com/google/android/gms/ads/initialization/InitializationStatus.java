// Stand-in for the ad SDK: the status that MobileAds hands to its listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
