// Stand-in for the ad SDK (the host of ads.mediation): keeps the internal video controller it is given.
package adapi;

public final class AdVideoController {
    public Object internalController;

    public void setInternalController(Object internalController) {
        this.internalController = internalController;
    }
}
