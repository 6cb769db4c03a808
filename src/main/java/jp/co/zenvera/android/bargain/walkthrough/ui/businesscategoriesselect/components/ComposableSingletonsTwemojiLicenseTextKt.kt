/*
 * Holds one reusable composable that draws TwemojiLicenseText with its default modifier.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTwemojiLicenseTextKt {
    @JvmField
    val contentLambda: @Composable () -> Unit = {
        TwemojiLicenseText()
    }
}
