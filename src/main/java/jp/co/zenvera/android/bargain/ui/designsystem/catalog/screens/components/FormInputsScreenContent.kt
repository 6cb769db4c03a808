package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * Binder that renders the form input catalog screen content using the shared
 * design system background color.
 */
object FormInputsScreenContent {

    /**
     * The background is set before the padding, so it also fills the padded area, not only the
     * inner content.
     */
    @Composable
    fun content(paddingValues: PaddingValues) {
        FormInputContent(
            modifier = Modifier
                .background(color = ZenveraColor.backgroundColor)
                .padding(paddingValues),
        )
    }
}
