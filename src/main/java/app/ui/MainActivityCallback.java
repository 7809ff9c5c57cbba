package app.ui;

import com.blackstarapps.nh.onamstickers.MainActivity;

import callbacks.Callback;

/**
 * Shared stateless callback. invoke only reads MainActivity.initMarker.
 */
public final class MainActivityCallback implements Callback {
    public static final MainActivityCallback INSTANCE = new MainActivityCallback();

    @Override
    public final void invoke() {
        int i = MainActivity.initMarker;
    }
}
