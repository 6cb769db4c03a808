/*
 * Keeps a composable lambda that draws ButtonsSection with empty click handlers, so taps do
 * nothing.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app.sections

import androidx.compose.runtime.Composable

object ComposableSingletonsButtonsSectionKt {
    @JvmField
    val buttonsSectionLambda: @Composable () -> Unit =
        { ButtonsSection(
        onClickNext = {},
        onClickOtherShop = {},
        onClickLogin = {},
    ) }
}
