/*
 * Drives the mediation listeners once by hand and prints what reaches the SDK target. An
 * AdListenerForwarder and a NativeAdEventListener share one MediationListenerBridge, whose
 * RecordingTarget collects each forwarded call as a string. The native listener's click and
 * impression only get through because a fresh NativeAdData is placed on the bridge first. The
 * printed asset values all come from FakeAdHost.AssetDelegate.
 */
package ads.mediation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import adapi.AdLoadError;
import adinternal.MediationListenerBridge;
import adinternal.NativeAdImpl;
import nativeads.AdImage;

/**
 * Does the ad SDK's part once: mvn test -Dtest=AdMediationExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdMediationExample {
    @Test
    public void run() {
        FakeAdHost.RecordingTarget target = new FakeAdHost.RecordingTarget();
        MediationListenerBridge bridge = new MediationListenerBridge(target);
        AdListenerForwarder forwarder = new AdListenerForwarder(null, bridge);
        forwarder.onAdLoaded();
        forwarder.onAdOpened();
        forwarder.onAppEvent("reward", "10 coins");
        forwarder.onAdClicked();
        forwarder.onAdClosed();
        forwarder.onAdFailedToLoad(new AdLoadError("no fill"));

        NativeAdImpl ad = new NativeAdImpl(new FakeAdHost.AssetDelegate(), List.of("image1.png"), new AdImage());
        NativeAdData data = new NativeAdData(ad);
        // Without this step the native click and impression below are dropped, as AdMediationTest
        // shows; a new NativeAdData lets both through.
        bridge.nativeAdData = data;
        NativeAdEventListener nativeListener = new NativeAdEventListener(null, bridge);
        nativeListener.onAdClicked();
        nativeListener.onAdImpression();

        target.calls.forEach(call -> System.out.println("target received: " + call));
        System.out.println("headline: " + data.headline + ", body: " + data.body
                + ", call to action: " + data.callToAction + ", advertiser: " + data.advertiser
                + ", rating: " + data.starRating + ", store: " + data.store + ", price: " + data.price
                + ", images: " + data.images + ", media: " + data.mediaContent
                + ", video controller: " + data.videoController.internalController);
    }
}
