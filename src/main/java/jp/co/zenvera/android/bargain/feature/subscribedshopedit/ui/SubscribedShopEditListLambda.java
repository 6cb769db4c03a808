/*
 * Captures the shop list, loading flag, callbacks and reorder state so a Compose lazy-list content
 * block can later call buildShopList with them. invoke receives the LazyListScope and forwards
 * every captured value except changedFlags.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.burnoutcrew.reorderable.ReorderableLazyListState;

public final class SubscribedShopEditListLambda implements Function1 {
    public final List shops;
    public final boolean isLoading;
    public final Function1 onShopAction;
    /**
     * Not passed on: buildShopList takes no flags.
     */
    public final int changedFlags;
    public final ReorderableLazyListState reorderState;
    public final MutableState itemState;
    public final Function2 onMove;

    public SubscribedShopEditListLambda(List shops, boolean isLoading, Function1 onShopAction, int changedFlags, ReorderableLazyListState reorderState, MutableState itemState, Function2 onMove) {
        this.shops = shops;
        this.isLoading = isLoading;
        this.onShopAction = onShopAction;
        this.changedFlags = changedFlags;
        this.reorderState = reorderState;
        this.itemState = itemState;
        this.onMove = onMove;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope argument must be a LazyListScope. Any other object fails this cast with a
        // ClassCastException before buildShopList runs.
        SubscribedShopEditScreenKtKt.buildShopList(this.shops, this.isLoading, this.onShopAction, this.reorderState, this.itemState, this.onMove, (LazyListScope) scope);
        // Unit.INSTANCE is returned because a Kotlin Function1 must yield a value even when the
        // lambda produces nothing.
        return Unit.INSTANCE;
    }
}
