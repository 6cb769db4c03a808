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
    public final String $buttonLabel;
    /**
     * $changed and $default are bit masks passed back unchanged. Their bits map to parameter
     * positions, so keep them in step with the parameter order.
     */
    public final int $changed;
    public final String $description;
    public final int $default;
    public final Painter $painter;
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;
    public final String $text;
    public final String $title;

    public PopupImageDialogContentLambda(Painter painter, String title, String text, String description, Function0 onPrimaryClick, Function0 onSecondaryClick, String buttonLabel, int changed, int defaultFlags) {
        this.$painter = painter;
        this.$title = title;
        this.$text = text;
        this.$description = description;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$buttonLabel = buttonLabel;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    // Calls the composable again with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer, or the cast throws.
        PopupImageDialogContentKt.PopupImageDialogContent(this.$painter, this.$title, this.$text, this.$description, this.$onPrimaryClick, this.$onSecondaryClick, this.$buttonLabel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
