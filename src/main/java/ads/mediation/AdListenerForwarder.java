/*
 * Relays ad lifecycle, app-event and click callbacks from the adapter-side ad to the mediation
 * listener. Each method casts that listener to MediationListenerBridge and calls through its
 * target. Every relaying method except the load-failure one follows the same order: cast and
 * null-check the listener, require the main UI thread, log the event, then make the remote call. A
 * RemoteException from that call is logged instead of thrown.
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

import appevents.AppEventCallback;

import clicks.AdClickCallback;

import mediationlisteners.AdEventsListener;

/**
 * Forwards ad and app event callbacks to the mediation listener.
 */
public final class AdListenerForwarder extends AdCallbacks implements AppEventCallback, AdClickCallback {
    public final AbstractAdViewAdapter adapter;
    /**
     * Must be a MediationListenerBridge when any callback runs, because each method casts it, so
     * any other implementation makes the callback throw ClassCastException.
     */
    public final AdEventsListener listener;

    public AdListenerForwarder(final AbstractAdViewAdapter adapter, final AdEventsListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAppEvent(final String eventName, final String eventData) {
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        // A null listener fails here with NullPointerException, before the thread check, the log
        // line or any remote call.
        Objects.requireNonNull(bridge);
        // Throws when called off the main UI thread, so the adapter has to deliver these callbacks
        // on that thread or the target never hears of the event.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAppEvent.");
        // A RemoteException from the target is logged as a warning and swallowed, so the adapter's
        // callback returns normally even when the remote side cannot be reached.
        try {
            bridge.target.onAppEvent(eventName, eventData);
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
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

    /**
     * Load failures skip the null check, the thread check and the logging here; the bridge's own
     * onAdFailedToLoad receives the error unchanged.
     */
    @Override
    public final void onAdFailedToLoad(final AdLoadError adError) {
        ((MediationListenerBridge) this.listener).onAdFailedToLoad(adError);
    }

    @Override
    public final void onAdLoaded() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        Objects.requireNonNull(bridge);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdLoaded.");
        try {
            bridge.target.onAdLoaded();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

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

    @Override
    public final void onAdClicked() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        Objects.requireNonNull(bridge);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdClicked.");
        try {
            bridge.target.onAdClicked();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
