/*
 * Displays two full-width primary buttons stacked in a column, separated by a 10 dp spacer. The
 * first uses the default enabled setting and the second passes enabled = false to show the
 * disabled look. Both click handlers do nothing.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton

/**
 * プライマリーボタンセクションコンテンツ
 */
object PrimaryButtonSectionContent {

    /**
     * プライマリーボタンセクションを表示する
     */
    @Composable
    fun ColumnScope.PrimaryButtonSection() {

        ZenveraPrimaryButton(
            text = "プライマリーボタン(medium & 活性)",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )

        // The height-only spacer gives the vertical gap because the column stacks its children.
        Spacer(modifier = Modifier.height(10.dp))

        ZenveraPrimaryButton(
            text = "プライマリーボタン(medium & 非活性)",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
        )
    }
}
