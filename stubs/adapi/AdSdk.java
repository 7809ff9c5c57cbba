// Stand-in for the ad SDK (the host of ads.mediation): its set-up, which calls back at once.
package adapi;

import android.content.Context;

import callbacks.Callback;

public final class AdSdk {
    public static void initialise(Context context, Callback callback) {
        callback.invoke();
    }
}
