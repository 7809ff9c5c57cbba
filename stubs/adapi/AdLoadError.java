// Stand-in for the ad SDK (the host of ads.mediation): why an ad did not load.
package adapi;

public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
