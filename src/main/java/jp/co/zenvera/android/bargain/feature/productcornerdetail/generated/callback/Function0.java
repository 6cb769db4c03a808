/*
 * Wraps a listener and a fixed index as a Kotlin no-argument function, so one listener can serve
 * several call sites.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
    final Function0.Listener listener;

    final int index;

    public Function0(Function0.Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override()
    public Unit invoke() {

        // Each call forwards the same stored index and returns the listener's Unit result
        // unchanged.
        return listener.onIndexSelected(index);
    }

    public static interface Listener {

        public Unit onIndexSelected(int index);
    }
}
