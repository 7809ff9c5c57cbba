/*
 * Two hand-written doubles for the mediation tests. RecordingTarget turns each SDK target call
 * into a string in calls, or throws RemoteException when fail is set. AssetDelegate answers every
 * NativeAdImpl.Delegate getter from its fields and throws for the asset named in failing. Tests
 * build one of each, then flip those package-visible fields to steer the failure cases.
 */
package ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import adapi.AdLoadError;
import adinternal.MediationListenerBridge;
import adinternal.NativeAdImpl;

/**
 * The ad SDK's part, for the example and the tests: a target that records the calls it gets, and a
 * delegate that serves a native ad's assets.
 */
final class FakeAdHost {
    static final class RecordingTarget implements MediationListenerBridge.Target {
        final List<String> calls = new ArrayList<>();
        /**
         * When set, every call throws before recording, so calls stays as it was.
         */
        boolean fail;

        private void record(String call) throws RemoteException {
            if (fail) {
                throw new RemoteException("the target is gone");
            }
            calls.add(call);
        }

        /**
         * Name "reward" with data "10 coins" is recorded as "appEvent reward=10 coins".
         */
        public void onAppEvent(String name, String data) throws RemoteException {
            record("appEvent " + name + "=" + data);
        }

        public void onAdClosed() throws RemoteException {
            record("closed");
        }

        public void onAdFailedToLoad(AdLoadError error) throws RemoteException {
            record("failedToLoad " + error.message);
        }

        public void onAdLoaded() throws RemoteException {
            record("loaded");
        }

        public void onAdOpened() throws RemoteException {
            record("opened");
        }

        public void onAdClicked() throws RemoteException {
            record("clicked");
        }

        public void onAdImpression() throws RemoteException {
            record("impression");
        }
    }

    /** Serves each asset as its name plus " text"; the one named in failing throws instead. */
    static final class AssetDelegate implements NativeAdImpl.Delegate {
        /**
         * Returned as-is, so a test can set -1 to check how an out-of-range rating is mapped.
         */
        double starRating = 4.5;
        Object videoController = "video controller";
        String failing = "";

        /**
         * Shared by every getter, including those that return no string, so naming any asset in
         * failing makes its getter throw RemoteException.
         */
        private String asset(String name) throws RemoteException {
            if (name.equals(failing)) {
                throw new RemoteException(name + " is gone");
            }
            return name + " text";
        }

        public String getHeadline() throws RemoteException {
            return asset("headline");
        }

        public String getBody() throws RemoteException {
            return asset("body");
        }

        public String getCallToAction() throws RemoteException {
            return asset("callToAction");
        }

        public String getAdvertiser() throws RemoteException {
            return asset("advertiser");
        }

        public double getStarRating() throws RemoteException {
            asset("starRating");
            return starRating;
        }

        public String getStore() throws RemoteException {
            return asset("store");
        }

        public String getPrice() throws RemoteException {
            return asset("price");
        }

        public IObjectWrapper getMediaContent() throws RemoteException {
            // The text is wrapped in an ObjectWrapper; AdMediationTest expects NativeAdData to
            // expose the plain "mediaContent text".
            return ObjectWrapper.wrap(asset("mediaContent"));
        }

        public Object getVideoController() throws RemoteException {
            // Checked by name like the others, though the tests never fail it; a null field is
            // returned as null.
            asset("videoController");
            return videoController;
        }
    }
}
