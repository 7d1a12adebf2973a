// Stand-in for the ad service's InterstitialAdListener (the real SDK is not reachable here): the app sets
// it and calls none of its callbacks, so it declares none.
package com.facebook.ads;

public interface InterstitialAdListener {
}
