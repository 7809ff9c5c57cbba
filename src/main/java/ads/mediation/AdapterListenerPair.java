/*
 * Holds an ad-view adapter and its mediation listener as two final references, set once in the
 * constructor and exposed directly, with no behavior of its own.
 */
package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import mediationlisteners.MediationAdListener;

public final class AdapterListenerPair {
    public final AbstractAdViewAdapter adapter;
    public final MediationAdListener listener;

    public AdapterListenerPair(final AbstractAdViewAdapter adapter,
                               final MediationAdListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
