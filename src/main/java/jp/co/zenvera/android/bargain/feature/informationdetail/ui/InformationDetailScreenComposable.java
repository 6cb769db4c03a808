/*
 * Keeps every argument of one InformationContent call so the call can be replayed with a new
 * Composer. Each invoke passes the stored values unchanged and returns Unit, so the replay depends
 * only on what the constructor captured.
 */
package jp.co.zenvera.android.bargain.feature.informationdetail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import jp.co.zenvera.android.bargain.feature.informationdetail.ui.componets.InformationImage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-invokes the information content composable with its captured arguments.
public final class InformationDetailScreenComposable implements Function2 {
    public final Modifier modifier;
    public final InformationImage image;
    public final String title;
    public final String body;
    public final String date;
    public final String buttonText;
    public final Function0 onClickButton;
    public final boolean isLoading;
    public final Function0 onRetryClick;
    /**
     * Flag bits from the captured call; the replay reuses these rather than any flags passed to
     * invoke.
     */
    public final int changed;

    public InformationDetailScreenComposable(Modifier modifier,
            InformationImage image,
                String title,
                String body,
                String date,
                String buttonText,
                Function0 onClickButton,
                boolean isLoading,
                Function0 onRetryClick,
                int changed) {
        this.modifier = modifier;
        this.image = image;
        this.title = title;
        this.body = body;
        this.date = date;
        this.buttonText = buttonText;
        this.onClickButton = onClickButton;
        this.isLoading = isLoading;
        this.onRetryClick = onRetryClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The second invoke argument is ignored. InformationContent receives the stored flags with
        // bit 0 set, for example 4 becomes 5 and 5 stays 5.
        InformationDetailScreenKt.InformationContent(this.modifier, this.image, this.date, this.title, this.body, this.buttonText, this.onClickButton, this.isLoading, this.onRetryClick, (Composer)composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
