/*
 * Shows the planner's main label as one Text styled with the design system's default text style.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

object AiPlannerLabel {
    @Composable
    fun content() {
        // stringResource resolves for the current locale and only works during composition.
        Text(
                text = stringResource(id = R.string.ai_planner_label),
                style = ZenveraTypography.defaultTextStyle
            )
    }
}
