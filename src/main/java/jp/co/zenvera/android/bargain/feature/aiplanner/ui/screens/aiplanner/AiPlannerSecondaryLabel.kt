/*
 * Shows the planner's secondary label as a single Text with the design system's default style.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

object AiPlannerSecondaryLabel {
    @Composable
    fun content() {
        // The string is looked up during composition, so it follows the current locale.
        Text(text = stringResource(id = R.string.ai_planner_secondary_label), style = ZenveraTypography.defaultTextStyle)
    }
}
