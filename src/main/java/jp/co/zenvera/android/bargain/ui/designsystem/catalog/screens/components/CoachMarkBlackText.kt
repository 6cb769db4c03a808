/*
 * Renders a "Black" section title followed by 12.dp of spacing. Content extends LazyItemScope, so
 * it can only be called inside a lazy list item.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

object CoachMarkBlackText {
    @Composable
    fun LazyItemScope.Content() {
        Text(
            text = "Black",
            style = ZenveraTypography.sectionTitle
        )

        SpacingSize(12.dp)
    }
}
