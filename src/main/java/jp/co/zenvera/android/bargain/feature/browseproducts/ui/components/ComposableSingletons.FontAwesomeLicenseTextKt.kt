/*
 * Exposes a public preview lambda that renders FontAwesomeLicenseText with empty click callbacks,
 * so neither line reacts to taps.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components

import androidx.compose.runtime.Composable

public val fontAwesomeLicenseTextSample: @Composable () -> Unit =
    @Composable {
        FontAwesomeLicenseText(
            onClickFontAwesome = {
            },
            onClickCCBY = {
            },
        )
    }
