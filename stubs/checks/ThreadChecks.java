// Stand-in for the ad SDK (the host of ads.mediation): refuses a call made off the main thread.
package checks;

import android.os.Looper;

public final class ThreadChecks {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
