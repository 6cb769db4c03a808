/*
 * Renders the my-area section header. Its title comes from the configured area name. An outlined
 * pill button beside it runs the caller's settings callback and then logs a click for the MYAREA
 * group type. The button's inner text comes from
 * ComposableSingletonsMyAreaGroupTitleKt.rowContent, so changes to the label belong there.
 */
package jp.co.zenvera.android.bargain.top.section.grouptitle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.log.log.top.TopGroupLog
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * マイエリア グループタイトル
 *
 * @param name マイエリアに設定された名前
 * @param onClickMyAreaSettings マイエリア設定ボタンクリック時の処理
 */
@Composable
fun MyAreaGroupTitle(
    name: String?,
    onClickMyAreaSettings: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null name means no area is set and shows the fixed string R.string.f. Otherwise the name,
    // for example "港区", fills the R.string.i format.
    val title = if (name == null) {
        stringResource(R.string.f)
    } else {
        stringResource(R.string.i, name)
    }
    Row(
        modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weighting the title makes the Row measure the unweighted button first. The title then
        // gets only the leftover width, so the button stays fully shown and a long title wraps to
        // two lines before the ellipsis.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = ZenveraTypography.title.copy(fontWeight = FontWeight.Bold),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // The caller's callback runs before the log call, so an exception thrown by the callback
        // skips logging. RoundedCornerShape(50) means 50 percent corners, which gives a pill
        // shape.
        OutlinedButton(
            onClick = {
                onClickMyAreaSettings()
                TopGroupLog.logClick(TopGroupDefinition.TopGroupType.MYAREA)
            },
            shape = RoundedCornerShape(50),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = ZenveraColor.warningColor
            ),
            content = ComposableSingletonsMyAreaGroupTitleKt.rowContent
        )
    }
}
