// Stand-in for the ad SDK: why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
}
