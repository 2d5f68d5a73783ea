// Stand-in for the Google Mobile Ads SDK: an ad that failed to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
