// Stand-in for the ad SDK (the host of ads.mediation): an image asset of a native ad.
package nativeads;

public final class AdImage {
}
