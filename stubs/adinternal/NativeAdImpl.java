// Stand-in for the ad SDK (the host of ads.mediation): a loaded native ad and the remote delegate that holds its
// assets.
package adinternal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

import adapi.AdVideoController;
import nativeads.AdImage;
import nativeads.NativeAdBase;

public final class NativeAdImpl extends NativeAdBase {
    public interface Delegate {
        String getHeadline() throws RemoteException;

        String getBody() throws RemoteException;

        String getCallToAction() throws RemoteException;

        String getAdvertiser() throws RemoteException;

        double getStarRating() throws RemoteException;

        String getStore() throws RemoteException;

        String getPrice() throws RemoteException;

        IObjectWrapper getMediaContent() throws RemoteException;

        Object getVideoController() throws RemoteException;
    }

    public final Delegate delegate;
    public final List images;
    public final AdImage logo;
    public final AdVideoController videoController = new AdVideoController();

    public NativeAdImpl(Delegate delegate, List images, AdImage logo) {
        this.delegate = delegate;
        this.images = images;
        this.logo = logo;
    }
}
