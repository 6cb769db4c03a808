package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.contents;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wraps renderWatchCategoriesSection as a Function1 over LazyListScope. It captures all other
 * arguments at construction and forwards them unchanged.
 */
public final class ShowWatchCategoriesContentLambda implements Function1 {
    public final List list;
    public final boolean flag;
    public final List otherList;
    public final Function0 action;
    public final Function1 callback;
    public final Function1 otherCallback;
    public final Function0 otherAction;

    public ShowWatchCategoriesContentLambda(List list, boolean flag, List otherList, Function0 action, Function1 callback, Function1 otherCallback, Function0 otherAction) {
        this.list = list;
        this.flag = flag;
        this.otherList = otherList;
        this.action = action;
        this.callback = callback;
        this.otherCallback = otherCallback;
        this.otherAction = otherAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-LazyListScope argument throws ClassCastException. The scope is the receiver, and
        // the fields follow in the callee's parameter order.
        LeafletCompareRegisterShowWatchCategoriesContentKt.renderWatchCategoriesSection((LazyListScope) obj, this.list, this.flag, this.otherList, this.action, this.callback, this.otherCallback, this.otherAction);
        return Unit.INSTANCE;
    }
}
