/*
 * Holds every argument of one SubscribedShopEditContent call so Compose can run that call again
 * when its scope recomposes. invoke takes the Composer the runtime supplies and replays the
 * captured values.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscribedShopEditScreenLambda implements Function2 {
    public final List shops;
    public final boolean isLoading;
    public final boolean hasChanges;
    public final Function1 onShopAction;
    public final Function2 onMove;
    public final Function2 onDragEnd;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Modifier modifier;
    /**
     * These are the Compose change bits of the original call. invoke ORs in the lowest bit and
     * passes the result through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changedFlags;

    public SubscribedShopEditScreenLambda(List shops, boolean isLoading, boolean hasChanges, Function1 onShopAction, Function2 onMove, Function2 onDragEnd, Function0 onBack, Function0 onSave, Modifier modifier, int changedFlags) {
        this.shops = shops;
        this.isLoading = isLoading;
        this.hasChanges = hasChanges;
        this.onShopAction = onShopAction;
        this.onMove = onMove;
        this.onDragEnd = onDragEnd;
        this.onBack = onBack;
        this.onSave = onSave;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The second invoke argument is not read. The flags come only from the captured changedFlags,
     * so each replay passes the same value.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Captured fields come first, then the Composer and the Integer, in the order
        // SubscribedShopEditContent declares them.
        SubscribedShopEditScreenKtKt.SubscribedShopEditContent(this.shops, this.isLoading, this.hasChanges, this.onShopAction, this.onMove, this.onDragEnd, this.onBack, this.onSave, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Unit.INSTANCE satisfies Function2's return type, since the replayed composable call
        // returns nothing.
        return Unit.INSTANCE;
    }
}
