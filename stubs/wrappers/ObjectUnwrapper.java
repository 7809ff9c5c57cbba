// Stand-in for the ad SDK (the host of ads.mediation): gives back the object that a WrappedObject holds.
package wrappers;

public final class ObjectUnwrapper {
    public static Object unwrap(WrappedObject wrapped) {
        return wrapped.object;
    }
}
