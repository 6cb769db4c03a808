/*
 * Wraps a listener and an index as a Kotlin no-argument function. Each invoke() passes that index
 * to the listener, which can tell several callbacks apart by it.
 */
package jp.co.zenvera.android.bargain.top.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {

    final Function0.Listener listener;
    final int index;

    public static interface Listener { Unit _internalCallbackOnInvoke(int index); }

    public Function0(Listener listener, int index) {
        this.listener = listener;
        this.index = index;

    }

    @Override
    public Unit invoke() {
        return listener._internalCallbackOnInvoke(index );
    }
}
