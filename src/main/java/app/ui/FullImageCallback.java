package app.ui;

import com.blackstarapps.nh.onamstickers.FullImageActivity;

import callbacks.Callback;

/**
 * Shared stateless callback. invoke only reads FullImageActivity.initMarker.
 */
public final class FullImageCallback implements Callback {
    public static final FullImageCallback INSTANCE = new FullImageCallback();

    @Override
    public final void invoke() {
        int i = FullImageActivity.initMarker;
    }
}
