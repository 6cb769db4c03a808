/*
 * Draws one ingredient line, with the name at the start and the quantity at the end of a
 * full-width row, optionally followed by a divider. isLarge switches both the row's minimum height
 * and the name's style, so the same component renders either an emphasised entry or a normal one.
 * The row sits in a Surface inset 12dp horizontally, with the white background applied before that
 * padding so it spans the insets too.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.dividers.DashedDivider
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * @param name 材料の名前
 * @param quantity 必要な量
 * @param isLarge 材料名を太字で表示するか
 * @param showDivider 材料の下に点線を表示するか
 */
@Composable
fun RecipeIngredient(name: String, quantity: String, isLarge: Boolean, showDivider: Boolean) {
    // 白背景のプレーンなコンポーネント
    Surface(
        modifier = Modifier
            .background(ZenveraPalette.white)
            .padding(horizontal = 12.dp),
    ) {
        // The Column stacks the row and the optional divider from top to bottom. It has no
        // modifier of its own, so its size comes from its children inside the Surface's padded
        // area.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 材料名と分量
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = if (isLarge) 52.dp else 40.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 材料名
                Text(
                    text = name,
                    style = if (isLarge) {
                        // Large entries use bold bodyLarge and a 52dp minimum row height.
                        // defaultMinSize only sets a floor, so a name that wraps can still make
                        // the row taller.
                        ZenveraTypography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                    } else {
                        // Normal entries use plain body, the same style as the quantity, with a
                        // 40dp minimum row height.
                        ZenveraTypography.body
                    },
                )
                // 分量
                Text(text = quantity, style = ZenveraTypography.body)
            }
            // 点線
            if (showDivider) {
                // The divider is added only when showDivider is true. Otherwise the entry ends at
                // the row, and its height is just the row's.
                DashedDivider()
            }
        }
    }
}
