/*
 * Shows a large floating action button that stacks a clip symbol over a bold, centered memo label,
 * and passes clicks straight to onClick. The label starts from the label typography token and
 * changes only its color, weight, alignment and size, and its size is set so the system font scale
 * leaves it unchanged.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.memo

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import androidx.compose.material3.LargeFloatingActionButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun MemoFab(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Density is read here during composition because the text size conversion below needs it to
    // cancel the font scale.
    val density = LocalDensity.current
    LargeFloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        content = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The symbol size is a fixed 24 dp, so it does not follow the font scale either.
                CookpadSymbol(
                    type = CookpadSymbolType.CLIP,
                    size = 24.dp,
                    color = ZenveraColor.successColor
                )
                with(ZenveraTypography.label) {
                    // Inside with, copy and fontSize refer to the label style. For a 12 sp label
                    // at font scale 1.3, 12.dp.toSp() gives about 9.23 sp, which renders at 12 dp.
                    Text(
                        text = stringResource(id = R.string.memo),
                        style = copy(
                            color = ZenveraColor.warningColor,
                            // フォントサイズを dp として扱い、文字の拡大設定に影響されないようにする
                            fontSize = fontSize.value.dp.let { dp ->
                                with(density) { dp.toSp() }
                            },
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    )
}
