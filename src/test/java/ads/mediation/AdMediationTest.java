/*
 * Tests of the mediation glue, all recording into one RecordingTarget through one
 * MediationListenerBridge. They check that AdListenerForwarder passes every event on, survives a
 * failing target and refuses calls off the main thread. They check that NativeAdEventListener
 * forwards all but the loaded event and gates clicks and impressions. They also check that
 * NativeAdData reads each asset separately, so one failing asset nulls only its own field.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapi.AdLoadError;
import adinternal.MediationListenerBridge;
import adinternal.NativeAdImpl;
import nativeads.AdImage;
import nativeads.CustomFormatAd;

@RunWith(RobolectricTestRunner.class)
public class AdMediationTest {
    private final FakeAdHost.RecordingTarget target = new FakeAdHost.RecordingTarget();
    /** Tells a native load failure apart from the other kind. */
    private final MediationListenerBridge bridge = new MediationListenerBridge(target) {
        @Override
        public void onNativeAdFailedToLoad(AdLoadError error) {
            // The bridge's own version would pass the failure on as a plain onAdFailedToLoad;
            // recording a distinct string lets the native test prove the native path was taken.
            AdMediationTest.this.target.calls.add("nativeFailedToLoad " + error.message);
        }
    };
    private final AdListenerForwarder forwarder = new AdListenerForwarder(null, bridge);
    /**
     * Both listeners take the same bridge, which also carries the customFormatAd and nativeAdData
     * that gate native clicks and impressions.
     */
    private final NativeAdEventListener nativeListener = new NativeAdEventListener(null, bridge);

    private void fireForwarder() {
        forwarder.onAdLoaded();
        forwarder.onAdOpened();
        forwarder.onAppEvent("reward", "10 coins");
        forwarder.onAdClicked();
        forwarder.onAdClosed();
    }

    private List<String> clickAndImpression() {
        // Cleared first, so each check sees only these two calls and nothing an earlier step
        // recorded.
        target.calls.clear();
        nativeListener.onAdClicked();
        nativeListener.onAdImpression();
        return target.calls;
    }

    @Test
    public void forwarderForwardsEachEventAndSwallowsRemoteExceptions() {
        fireForwarder();
        forwarder.onAdFailedToLoad(new AdLoadError("no fill"));
        assertEquals(List.of("loaded", "opened", "appEvent reward=10 coins", "clicked", "closed",
                "failedToLoad no fill"), target.calls);

        // From here every target call throws RemoteException before recording; nothing is asserted
        // after this, so the test passes only if no exception escapes fireForwarder.
        target.fail = true;
        fireForwarder();
    }

    @Test
    public void forwarderRefusesEachCallOffTheMainThread() throws Exception {
        List<Runnable> calls = List.of(forwarder::onAdLoaded, forwarder::onAdOpened, forwarder::onAdClicked,
                forwarder::onAdClosed, () -> forwarder.onAppEvent("reward", "10 coins"));
        List<String> errors = new ArrayList<>();
        // Each call must throw IllegalStateException on this second thread; a call that did not
        // throw would leave fewer than five messages in errors.
        Thread worker = new Thread(() -> {
            for (Runnable call : calls) {
                try {
                    call.run();
                } catch (IllegalStateException e) {
                    errors.add(e.getMessage());
                }
            }
        });
        worker.start();
        worker.join();
        assertEquals(Collections.nCopies(5, "#008 Must be called on the main UI thread."), errors);
        // An empty target shows the thread check happens before anything is forwarded.
        assertEquals(List.of(), target.calls);
    }

    @Test
    public void nativeListenerForwardsClosedOpenedAndFailureButNotLoaded() {
        nativeListener.onAdClosed();
        nativeListener.onAdOpened();
        // Expected to be ignored: it is the only call missing from the list below.
        nativeListener.onAdLoaded();
        nativeListener.onAdFailedToLoad(new AdLoadError("no fill"));
        assertEquals(List.of("closed", "opened", "nativeFailedToLoad no fill"), target.calls);
    }

    @Test
    public void nativeClickAndImpressionNeedACustomFormatAdOrTheirOverrideFlag() {
        assertEquals(List.of(), clickAndImpression());

        bridge.customFormatAd = new CustomFormatAd() {};
        assertEquals(List.of("clicked", "impression"), clickAndImpression());

        // Reset so only the NativeAdData flags decide; the expectation below means a fresh
        // NativeAdData lets both calls through.
        bridge.customFormatAd = null;
        bridge.nativeAdData = new NativeAdData(new NativeAdImpl(new FakeAdHost.AssetDelegate(), null, null));
        assertEquals(List.of("clicked", "impression"), clickAndImpression());

        // Each flag gates its own call: clearing overrideClickHandling drops only "clicked", and
        // clearing overrideImpressionRecording too leaves nothing.
        bridge.nativeAdData.overrideClickHandling = false;
        assertEquals(List.of("impression"), clickAndImpression());
        bridge.nativeAdData.overrideImpressionRecording = false;
        assertEquals(List.of(), clickAndImpression());
    }

    @Test
    public void nativeAdDataMapsTheAssetsAndBindsTheVideoController() {
        List<String> images = List.of("image1.png");
        AdImage logo = new AdImage();
        NativeAdImpl ad = new NativeAdImpl(new FakeAdHost.AssetDelegate(), images, logo);
        NativeAdData data = new NativeAdData(ad);

        assertEquals(List.of("headline text", "body text", "callToAction text", "advertiser text", 4.5,
                "store text", "price text", "mediaContent text"), List.of(data.headline, data.body,
                data.callToAction, data.advertiser, data.starRating, data.store, data.price, data.mediaContent));
        // assertSame: the images list and logo must be the very objects given to NativeAdImpl.
        assertSame(images, data.images);
        assertSame(logo, data.logo);
        // The ad's own controller is exposed, with the delegate's controller handed to it as
        // internalController.
        assertSame(ad.videoController, data.videoController);
        assertEquals("video controller", ad.videoController.internalController);
    }

    @Test
    public void nativeAdDataLeavesOnlyAFailingOrMissingAssetNull() throws Exception {
        List<String> fields = List.of("headline", "body", "callToAction", "advertiser", "starRating", "store",
                "price", "mediaContent");
        // Eight runs, each failing one asset; fields are read by reflection, so they must be
        // public, and exactly the failing one must be null. With "body" failing, headline stays
        // "headline text" while body is null.
        for (String failing : fields) {
            FakeAdHost.AssetDelegate delegate = new FakeAdHost.AssetDelegate();
            delegate.failing = failing;
            NativeAdData data = new NativeAdData(new NativeAdImpl(delegate, null, null));
            for (String field : fields) {
                assertEquals(failing + " failing, " + field, field.equals(failing),
                        NativeAdData.class.getField(field).get(data) == null);
            }
        }

        FakeAdHost.AssetDelegate delegate = new FakeAdHost.AssetDelegate();
        // A rating of -1 must come back as a null starRating, and a null delegate controller must
        // still leave the same AdVideoController exposed, holding null.
        delegate.starRating = -1;
        delegate.videoController = null;
        NativeAdImpl ad = new NativeAdImpl(delegate, null, null);
        NativeAdData data = new NativeAdData(ad);
        assertNull(data.starRating);
        assertNull(ad.videoController.internalController);
        assertSame(ad.videoController, data.videoController);
    }
}
