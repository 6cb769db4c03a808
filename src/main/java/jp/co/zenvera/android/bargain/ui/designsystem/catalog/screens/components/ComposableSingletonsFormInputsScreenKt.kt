/*
 * Holds two composable lambdas that delegate to form-input screen content; scaffoldContent hands
 * the padding it receives straight through, so whoever invokes it decides which insets the content
 * gets.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object ComposableSingletonsFormInputsScreenKt {
    public val scaffoldContent: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
        FormInputsScreenContent.content(paddingValues)
    }

    /**
     * Takes no padding, unlike scaffoldContent.
     */
    public val unpaddedContent: @Composable () -> Unit = {
        FormInputsScreenSecondContent.content()
    }
}
