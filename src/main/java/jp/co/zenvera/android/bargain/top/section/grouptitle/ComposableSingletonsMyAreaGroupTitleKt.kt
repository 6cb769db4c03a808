/*
 * Holds two fixed composable lambdas. One renders MyAreaGroupTitle with a sample area name and an
 * empty handler. The other is the RowScope content that MyAreaGroupTitle hands to its
 * OutlinedButton, so the settings button's label, bold weight and warning color are set here
 * rather than in MyAreaGroupTitle.
 */
package jp.co.zenvera.android.bargain.top.section.grouptitle

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text

import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

internal object ComposableSingletonsMyAreaGroupTitleKt {

    @JvmField
    val myAreaContent = @Composable {
        // A non-null name takes MyAreaGroupTitle's formatted-title branch, R.string.i with the
        // name as its argument.
        MyAreaGroupTitle(name = "港区", onClickMyAreaSettings = {})
    }

    /**
     * マイエリア設定ボタン内のテキスト
     */
    @JvmField
    val rowContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.c),
            style = ZenveraTypography.body.copy(
                color = ZenveraColor.warningColor, fontWeight = FontWeight.Bold
            )
        )
    }
}
