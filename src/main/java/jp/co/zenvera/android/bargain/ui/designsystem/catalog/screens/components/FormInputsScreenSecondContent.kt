package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.runtime.Composable

/**
 * Renders [FormInputContent] with its default modifier.
 */
object FormInputsScreenSecondContent {

    /**
     * Unlike FormInputsScreenContent, this applies no background or padding.
     */
    @Composable
    fun content() {
        FormInputContent()
    }
}
