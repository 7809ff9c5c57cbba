// Stand-in for the ad SDK (the host of ads.mediation): receives an ad click.
package clicks;

public interface AdClickCallback {
    void onAdClicked();
}
