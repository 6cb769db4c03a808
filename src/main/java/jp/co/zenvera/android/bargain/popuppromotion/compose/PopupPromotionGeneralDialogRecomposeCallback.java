/*
 * Records the arguments of one PopupPromotionGeneralDialog call so that Compose can run the call
 * again. Each field holds one argument, in the dialog's parameter order, plus the caller's changed
 * bitmask. invoke receives a Composer and a second argument it ignores, then calls the dialog
 * again with the stored values.
 */
package jp.co.zenvera.android.bargain.popuppromotion.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import jp.co.zenvera.android.bargain.model.PopupPromotionContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that draws the general popup promotion dialog again with the captured arguments.
 */
public final class PopupPromotionGeneralDialogRecomposeCallback implements Function2 {
    public final PopupPromotionContent.PopupHeader header;
    public final Function0<Unit> onHeaderAction;
    public final PopupPromotionContent.PopupImage image;
    public final Function0<Unit> onImageAction;
    public final PopupPromotionContent.PopupBody body;
    public final PopupPromotionContent.PopupButton button;
    public final Function0<Unit> onButtonAction;
    public final Function0<Unit> onDismissAction;
    /**
     * The changed bitmask from the original call, reused each time the dialog is redrawn.
     */
    public final int changed;

    public PopupPromotionGeneralDialogRecomposeCallback(PopupPromotionContent.PopupHeader header, Function0<Unit> onHeaderAction, PopupPromotionContent.PopupImage image, Function0<Unit> onImageAction, PopupPromotionContent.PopupBody body, PopupPromotionContent.PopupButton button, Function0<Unit> onButtonAction, Function0<Unit> onDismissAction, int changed) {
        this.header = header;
        this.onHeaderAction = onHeaderAction;
        this.image = image;
        this.onImageAction = onImageAction;
        this.body = body;
        this.button = button;
        this.onButtonAction = onButtonAction;
        this.onDismissAction = onDismissAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The argument order must match PopupPromotionGeneralDialog's parameters, followed by the
        // composer and the changed flags.
        PopupPromotionGeneralDialogKt.PopupPromotionGeneralDialog(this.header, this.onHeaderAction, this.image, this.onImageAction, this.body, this.button, this.onButtonAction, this.onDismissAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return an Object, so Unit is returned in place of a value.
        return Unit.INSTANCE;
    }
}
