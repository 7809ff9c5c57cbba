// Stand-in for the ad SDK (the host of ads.mediation): the ad events, each ignored unless overridden.
package adapi;

public abstract class AdCallbacks {
    public void onAdClosed() {}

    public void onAdFailedToLoad(AdLoadError error) {}

    public void onAdLoaded() {}

    public void onAdOpened() {}

    public void onAdClicked() {}

    public void onAdImpression() {}
}
