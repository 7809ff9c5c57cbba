// Stand-in for the ad SDK (the host of ads.mediation): a native ad of a custom format.
package nativeads;

public interface CustomFormatAd {
    interface LoadedCallback {
    }

    interface ClickCallback {
    }
}
