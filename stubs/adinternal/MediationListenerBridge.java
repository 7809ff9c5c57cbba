// Stand-in for the ad SDK (the host of ads.mediation): the listener that a mediation adapter is given, calling
// through to the SDK's target.
package adinternal;

import android.os.RemoteException;

import adapi.AdLoadError;
import ads.mediation.NativeAdData;
import mediationlisteners.AdEventsListener;
import mediationlisteners.MediationAdListener;
import mediationlisteners.NativeAdListener;
import nativeads.CustomFormatAd;

public class MediationListenerBridge implements AdEventsListener, NativeAdListener, MediationAdListener {
    public interface Target {
        void onAppEvent(String name, String data) throws RemoteException;

        void onAdClosed() throws RemoteException;

        void onAdFailedToLoad(AdLoadError error) throws RemoteException;

        void onAdLoaded() throws RemoteException;

        void onAdOpened() throws RemoteException;

        void onAdClicked() throws RemoteException;

        void onAdImpression() throws RemoteException;
    }

    public final Target target;
    public NativeAdData nativeAdData;
    public CustomFormatAd customFormatAd;

    public MediationListenerBridge(Target target) {
        this.target = target;
    }

    public void onAdFailedToLoad(AdLoadError error) {
        try {
            target.onAdFailedToLoad(error);
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    public void onNativeAdFailedToLoad(AdLoadError error) {
        onAdFailedToLoad(error);
    }
}
