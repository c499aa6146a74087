// Stand-in for the ad SDK's Ad type (an ad service, not rebuilt here): only what the app calls.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
