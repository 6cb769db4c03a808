/*
 * Defines the error screens ZenveraError can show: each subclass fixes the image, title,
 * description and button resources, and carries the error that ZenveraError reports.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R

@Immutable
sealed class ZenveraErrorState(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val buttonTitleRes: Int,
    val error: Throwable?,
) {
    /**
     * The connectivity case has no Throwable, so its error is always null, and as a data object it
     * has a single instance.
     */
    data object NoInternetConnection : ZenveraErrorState(
        imageRes = R.drawable.ic_error_no_internet_connection,
        titleRes = R.string.error_no_internet_connection_title,
        descriptionRes = R.string.error_no_internet_connection_description,
        buttonTitleRes = R.string.error_button_title,
        error = null,
    )

    /**
     * Other is not a data class, so two Other values compare by identity even when they wrap the
     * same error.
     */
    class Other(error: Throwable) : ZenveraErrorState(
        imageRes = R.drawable.ic_error_other,
        titleRes = R.string.error_other_title,
        descriptionRes = R.string.error_other_description,
        buttonTitleRes = R.string.error_button_title,
        error = error,
    )
}
