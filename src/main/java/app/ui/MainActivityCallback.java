package app.ui;

import callbacks.Callback;

/**
 * Shared stateless callback. invoke does nothing.
 */
public final class MainActivityCallback implements Callback {
    public static final MainActivityCallback INSTANCE = new MainActivityCallback();

    @Override
    public final void invoke() {}
}
