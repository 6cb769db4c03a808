package jp.co.zenvera.android.bargain.common.ui.dialogs.popupdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart function for the popup image dialog content. It holds every argument so the composable
 * can run again with identical inputs.
 */
public final class PopupImageDialogContentLambda implements Function2 {
    public final String buttonLabel;
    /**
     * changed and defaults are bit masks passed back unchanged. Their bits map to parameter
     * positions, so keep them in step with the parameter order.
     */
    public final int changed;
    public final String positiveButtonText;
    public final int defaults;
    public final Painter painter;
    public final Function0 onClickPositiveButton;
    public final Function0 onDismissRequest;
    public final String message;
    public final String title;

    public PopupImageDialogContentLambda(Painter painter, String title, String message, String positiveButtonText, Function0 onClickPositiveButton, Function0 onDismissRequest, String buttonLabel, int changed, int defaults) {
        this.painter = painter;
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.onClickPositiveButton = onClickPositiveButton;
        this.onDismissRequest = onDismissRequest;
        this.buttonLabel = buttonLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Calls the composable again with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer, or the cast throws.
        PopupImageDialogContentKt.PopupImageDialogContent(this.painter, this.title, this.message, this.positiveButtonText, this.onClickPositiveButton, this.onDismissRequest, this.buttonLabel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
