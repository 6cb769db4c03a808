/*
 * Stores every argument of one ShoppingMemoDropDownMenu call so that Compose can run it again when
 * that part of the UI recomposes. The constructor copies the selection and enabled flags, the
 * display style, the show flags, the callbacks, the modifier and three bit masks into final
 * fields. invoke receives the Composer and forwards all stored values to
 * ShoppingMemoDropDownMenuKt.ShoppingMemoDropDownMenu in that function's parameter order.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the drop-down menu with its captured arguments.
public final class ShoppingMemoDropDownMenuComposable implements Function2 {
    /**
     * These are the change and default bit masks from the first call. They are passed back
     * unchanged so the rerun treats each parameter the same way.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final MemoDisplayStyle $displayStyle;
    public final boolean $showEdit;
    public final boolean $showShare;
    public final boolean $showDelete;
    public final Function0 $onEdit;
    public final Function0 $onShare;
    public final Function0 $onDelete;
    public final Function1 $onItemSelected;
    public final Function0 $onDismissRequest;
    public final Function0 $onCopy;
    public final Function0 $onMove;
    public final Modifier $modifier;

    /**
     * Stores references exactly as given, with no checks. A null callback or modifier reaches the
     * menu function as is.
     */
    public ShoppingMemoDropDownMenuComposable(boolean isSelected, boolean isEnabled, MemoDisplayStyle memoDisplayStyle, boolean showEdit, boolean showShare, boolean showDelete, Function0 onEdit, Function0 onShare, Function0 onDelete, Function1 onItemSelected, Function0 onDismissRequest, Function0 onCopy, Function0 onMove, Modifier modifier, int changed, int changed1, int defaultFlags) {
        this.$isSelected = isSelected;
        this.$isEnabled = isEnabled;
        this.$displayStyle = memoDisplayStyle;
        this.$showEdit = showEdit;
        this.$showShare = showShare;
        this.$showDelete = showDelete;
        this.$onEdit = onEdit;
        this.$onShare = onShare;
        this.$onDelete = onDelete;
        this.$onItemSelected = onItemSelected;
        this.$onDismissRequest = onDismissRequest;
        this.$onCopy = onCopy;
        this.$onMove = onMove;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer, or the cast throws ClassCastException; changed is not read.
        ShoppingMemoDropDownMenuKt.ShoppingMemoDropDownMenu(this.$isSelected, this.$isEnabled, this.$displayStyle, this.$showEdit, this.$showShare, this.$showDelete, this.$onEdit, this.$onShare, this.$onDelete, this.$onItemSelected, this.$onDismissRequest, this.$onCopy, this.$onMove, this.$modifier, (Composer) composer, this.$$changed, this.$$changed1, this.$$default);
        // Returns Unit because the wrapped function only emits UI and yields no value.
        return Unit.INSTANCE;
    }
}
