/*
 * Relays native-ad callbacks from the adapter to the mediation listener. Each method casts that
 * listener to MediationListenerBridge before calling its target. Closed, opened, clicked and
 * impression events require the main UI thread and turn a RemoteException into a logged warning.
 * Clicks and impressions are gated: when the bridge holds no custom-format ad, they are forwarded
 * only if the bridge has NativeAdData whose matching override flag is true. Load success is
 * ignored here, and load failure goes to the bridge's native failure handler.
 */
package ads.mediation;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

import adapi.AdCallbacks;
import adapi.AdLoadError;

import adinternal.AdLog;
import adinternal.MediationListenerBridge;

import mediationlisteners.NativeAdListener;

import nativeads.CustomFormatAd;
import nativeads.NativeAdBase;

/**
 * Forwards native ad callbacks to the mediation listener.
 */
public final class NativeAdEventListener extends AdCallbacks
        implements NativeAdBase.LoadedCallback, CustomFormatAd.LoadedCallback, CustomFormatAd.ClickCallback {

    public final AbstractAdViewAdapter adapter;
    public final NativeAdListener listener;

    public NativeAdEventListener(final AbstractAdViewAdapter adapter,
                                 final NativeAdListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        Objects.requireNonNull(bridge);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdClosed.");
        try {
            bridge.target.onAdClosed();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClicked() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        Objects.requireNonNull(bridge);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        NativeAdData unifiedNativeAdMapper = bridge.nativeAdData;
        // A custom-format ad on the bridge skips both checks below and goes straight to the remote
        // call.
        if (bridge.customFormatAd == null) {
            // With neither a custom-format ad nor unified data on the bridge, the click is dropped
            // with a warning and the target is not called.
            if (unifiedNativeAdMapper == null) {
                AdLog.warn("#007 Could not call remote method.", null);
                return;
            } else if (!unifiedNativeAdMapper.overrideClickHandling) {
                AdLog.info("Could not call onAdClicked "
                        + "since setOverrideClickHandling is not set to true");
                return;
            }
        }
        AdLog.info("Adapter called onAdClicked.");
        try {
            bridge.target.onAdClicked();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(final AdLoadError adError) {
        ((MediationListenerBridge) this.listener).onNativeAdFailedToLoad(adError);
    }

    @Override
    public final void onAdImpression() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        Objects.requireNonNull(bridge);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        NativeAdData unifiedNativeAdMapper = bridge.nativeAdData;
        // Same gating as onAdClicked, keyed instead on overrideImpressionRecording.
        if (bridge.customFormatAd == null) {
            if (unifiedNativeAdMapper == null) {
                AdLog.warn("#007 Could not call remote method.", null);
                return;
            } else if (!unifiedNativeAdMapper.overrideImpressionRecording) {
                AdLog.info("Could not call onAdImpression "
                        + "since setOverrideImpressionRecording is not set to true");
                return;
            }
        }
        AdLog.info("Adapter called onAdImpression.");
        try {
            bridge.target.onAdImpression();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdLoaded() {}

    @Override
    public final void onAdOpened() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        Objects.requireNonNull(bridge);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdOpened.");
        try {
            bridge.target.onAdOpened();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
