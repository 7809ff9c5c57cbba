// Stand-in for the ad SDK (the host of ads.mediation): a native ad.
package nativeads;

public abstract class NativeAdBase {
    public interface LoadedCallback {
    }
}
