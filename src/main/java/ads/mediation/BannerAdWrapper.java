/*
 * Load callback that carries the ad-view adapter and mediation listener it was built with; it adds
 * two final fields to AdLoadCallbackBase and overrides nothing.
 */
package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import adload.AdLoadCallbackBase;

import mediationlisteners.MediationAdListener;

public final class BannerAdWrapper extends AdLoadCallbackBase {

    public final AbstractAdViewAdapter adapter;
    public final MediationAdListener listener;

    public BannerAdWrapper(final AbstractAdViewAdapter adapter, final MediationAdListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
