// Stand-in for the ad SDK (the host of ads.mediation): an object wrapped to cross a remote call.
package wrappers;

public final class WrappedObject {
    final Object object;

    private WrappedObject(Object object) {
        this.object = object;
    }

    public static WrappedObject wrap(Object object) {
        return new WrappedObject(object);
    }
}
