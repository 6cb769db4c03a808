/*
 * Renders the eleven score buttons 0 to 10 in two rows, an upper row of 0 to 5 and a lower row of
 * 6 to 10, between a start caption and an end caption. The component holds no state of its own:
 * the caller passes the current selection in and receives each tapped score through
 * onScoreSelected. A highlight therefore moves only when the caller recomposes with a new
 * selectedScore.
 */
package jp.co.zenvera.android.bargain.feature.netpromoterscore.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.texts.AutoShrinkText
import jp.co.zenvera.android.bargain.feature.netpromoterscore.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * NPSの0〜10のスコアボタンを2段に並べて表示するコンポーネント
 * 例) [0][1][2][3][4][5]
 *      [6][7][8][9][10]
 * @param selectedScore 選択中のスコア。未選択の場合はnull
 * @param onScoreSelected 押されたスコアをコールバックする
 * @param modifier [Modifier]
 */
@Composable
fun NetPromoterScoreButtonGroup(
    selectedScore: Int?,
    onScoreSelected: (score: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lower range is kept in one value so that the loop and the last-button check at the gap
    // spacer use the same bound.
    val bottomScores = 6..10
    Column(
        modifier = modifier,
    ) {

        // The start caption is pinned to the left edge, under the low end of the scale, and the
        // end caption below is pinned to the right edge.
        Text(
            text = stringResource(R.string.netPromoterScoreStartLabel),
            modifier = Modifier.align(Alignment.Start),
            style = ZenveraTypography.caption
        )

        Spacer(modifier = Modifier.height(4.dp))

        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {

                for (score in 0..5) {
                    // A null selectedScore highlights no button; otherwise only the button whose
                    // score equals it is drawn as selected.
                    NetPromoterScoreOvalButton(
                        selected = (selectedScore != null && score == selectedScore),
                        onClick = {
                            onScoreSelected(score)
                        },
                        modifier = Modifier
                            .aspectRatio(1f)
                            .weight(2f),
                        shape = CircleShape,
                    ) {
                        AutoShrinkText(
                            text = score.toString(),
                            style = ZenveraTypography.caption.copy(
                                color = ZenveraPalette.white,
                                fontWeight = FontWeight.Bold
                            ),
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Both rows add up to 12 weight units and 100dp of fixed width. The upper row has 6
            // buttons at 2 each and 5 gaps of 20dp. The lower row has 1 + 5×2 + 1 and 10 + 4×20 +
            // 10. Each lower button is therefore as wide as an upper one, shifted by half a button
            // plus half a gap.
            Row {
                // 上段はボタンが6つ、下段は5つなので、両端にSpacerを置いて下段のボタンをセンタリングする
                Spacer(Modifier.weight(1f))
                // 10dp is half of the 20dp gap between buttons.
                Spacer(modifier = Modifier.width(10.dp))
                for (score in bottomScores) {
                    NetPromoterScoreOvalButton(
                        selected = (selectedScore != null && score == selectedScore),
                        onClick = {
                            onScoreSelected(score)
                        },
                        modifier = Modifier
                            .aspectRatio(1f)
                            .weight(2f),
                        shape = CircleShape,
                    ) {
                        AutoShrinkText(
                            text = score.toString(),
                            style = ZenveraTypography.caption.copy(
                                color = ZenveraPalette.white,
                                fontWeight = FontWeight.Bold
                            ),

                            )
                    }
                    // Gaps go only between buttons, giving 4 gaps of 20dp for 5 buttons.
                    if (score != bottomScores.last) {
                        Spacer(modifier = Modifier.width(20.dp))
                    }
                }
                // This mirrors the leading spacers so the lower row stays centred.
                Spacer(modifier = Modifier.width(10.dp))
                Spacer(Modifier.weight(1f))
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.netPromoterScoreEndLabel),
            modifier = Modifier.align(Alignment.End),
            style = ZenveraTypography.caption
        )
    }

}
