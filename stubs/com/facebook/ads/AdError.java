// Stand-in for the ad SDK's AdError (an ad service, not rebuilt here): only what the app calls.
package com.facebook.ads;

public class AdError {
}
