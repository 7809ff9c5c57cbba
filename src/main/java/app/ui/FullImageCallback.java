package app.ui;

import callbacks.Callback;

/**
 * Shared stateless callback. invoke does nothing.
 */
public final class FullImageCallback implements Callback {
    public static final FullImageCallback INSTANCE = new FullImageCallback();

    @Override
    public final void invoke() {}
}
