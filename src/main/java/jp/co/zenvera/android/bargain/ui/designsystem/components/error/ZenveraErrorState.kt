/*
 * Maps each error kind to the image, title, description and button-label resources that
 * ZenveraError draws, plus the Throwable it logs. The sealed hierarchy has one case per kind.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.error

import androidx.compose.runtime.Immutable

import jp.co.zenvera.android.bargain.ui.R

@Immutable
sealed class ZenveraErrorState(
    val imageRes: Int,
    val titleRes: Int,
    val descriptionRes: Int,
    val buttonTitleRes: Int,
    val error: Throwable?,
) {
    /**
     * As a plain class, two Other values with different Throwables differ, which restarts the
     * logging effect.
     */
    class Other(error: Throwable) : ZenveraErrorState(
        imageRes = R.drawable.img_error_other,
        titleRes = R.string.error_other_title,
        descriptionRes = R.string.error_other_description,
        buttonTitleRes = R.string.error_button_title,
        error = error,
    )

    /**
     * Uses a null error, so it always supplies the same logging key.
     */
    data object NoInternetConnection : ZenveraErrorState(
        imageRes = R.drawable.img_error_no_internet,
        titleRes = R.string.error_no_internet_title,
        descriptionRes = R.string.error_no_internet_description,
        buttonTitleRes = R.string.error_button_title,
        error = null,
    )
}
