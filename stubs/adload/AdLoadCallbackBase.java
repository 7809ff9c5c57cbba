// Stand-in for the ad SDK (the host of ads.mediation): the base of a load callback.
package adload;

public abstract class AdLoadCallbackBase {
}
