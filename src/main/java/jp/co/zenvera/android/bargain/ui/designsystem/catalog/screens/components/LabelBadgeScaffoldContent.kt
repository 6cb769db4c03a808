/*
 * Gives a Scaffold a content lambda that draws LabelBadgeContent on the background colour, inset
 * by the padding the Scaffold passes in.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Suppress("FunctionName")
object LabelBadgeScaffoldContent {
    /**
     * Background comes before padding in the chain, so the colour also fills the padded area.
     */
    @JvmField
    public val content: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
        LabelBadgeContent(
            Modifier
                .background(ZenveraColor.background)
                .padding(paddingValues)
        )
    }
}
