/*
 * Renders a recruitment listing as a card: a title row with an optional image, then up to five
 * label-and-value rows, each shown only when its value is non-null and each preceded by an
 * indented divider. Every label row reports the width of its label column through
 * onGetFirstContentWidth into one shared pixelSize state. That state is converted to dp and passed
 * back down, so all label columns take the widest width reported so far. The phone-or-email row
 * and the detail-URL row forward taps to the caller's callbacks, and the card keeps no state
 * beyond that shared width.
 */
package jp.co.zenvera.android.bargain.feature.recruitment.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.common.ui.texts.HyperLinkText
import jp.co.zenvera.android.bargain.feature.recruitment.R
import jp.co.zenvera.android.bargain.feature.recruitment.ui.components.rows.tablelike.DefaultTableLikeRow
import jp.co.zenvera.android.bargain.feature.recruitment.ui.components.rows.tablelike.TableLikeRow
import jp.co.zenvera.android.bargain.feature.recruitment.ui.components.rows.title.RecruitmentTitleRow
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Callers pass null for any optional field to hide its row. The id is used only to build the
 * detail-URL click.
 */
@Composable
fun RecruitmentCard(
    id: Long,
    imageUrl: String?,
    title: String,
    jobType: String?,
    hours: String?,
    salary: String?,
    phoneOrEmail: String?,
    detailUrl: String?,
    onClickPhoneOrEmail: (phoneOrEmail: String) -> Unit,
    onClickDetailUrl: (id: Long, detailUrl: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Converts the pixel width reported by the rows into the dp value that the row width
    // parameters expect.
    val density = LocalDensity.current
    // Widest label width reported by the rows, shared so all label columns line up
    var pixelSize by remember { mutableStateOf<Int?>(null) }

    @Suppress("ktlint:standard:multiline-expression-wrapping")
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RecruitmentTitleRow(
                imageUrl = imageUrl,
                title = title,
            )

            // Each optional row follows the same pattern: a divider indented 12dp to match the
            // row's start padding, then the row itself. A null value skips both the divider and
            // the row.
            if (jobType != null) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 12.dp),
                    color = ZenveraColor.info,
                )

                // Stays null until some row has reported a width, so on first composition the rows
                // get a null width. After a report, recomposition hands the shared maximum to
                // every row.
                val dpSize = with(density) { pixelSize?.toDp() }
                DefaultTableLikeRow(
                    dp = dpSize,
                    onGetFirstContentWidth = {
                        if (pixelSize ?: 0 < it) {
                            // Writes only a strictly larger width, with null counted as 0. If rows
                            // report 80, 120 and 100 px, pixelSize becomes 80, then 120, and stays
                            // at 120. It never shrinks while this card remains in composition.
                            pixelSize = it
                        }
                    },
                    firstText = stringResource(id = R.string.e),
                    secondText = jobType,
                    modifier = Modifier.padding(start = 12.dp),
                )
            }

            if (hours != null) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 12.dp),
                    color = ZenveraColor.info,
                )

                val dpSize = with(density) { pixelSize?.toDp() }
                DefaultTableLikeRow(
                    dp = dpSize,
                    onGetFirstContentWidth = {
                        if (pixelSize ?: 0 < it) {
                            // Same max-only update as the job type row.
                            pixelSize = it
                        }
                    },
                    firstText = stringResource(id = R.string.c),
                    secondText = hours,
                    modifier = Modifier.padding(start = 12.dp),
                )
            }

            if (salary != null) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 12.dp),
                    color = ZenveraColor.info,
                )

                val dpSize = with(density) { pixelSize?.toDp() }
                DefaultTableLikeRow(
                    dp = dpSize,
                    onGetFirstContentWidth = {
                        if (pixelSize ?: 0 < it) {
                            // Same max-only update as the job type row.
                            pixelSize = it
                        }
                    },
                    firstText = stringResource(id = R.string.f),
                    secondText = salary,
                    modifier = Modifier.padding(start = 12.dp),
                )
            }

            if (phoneOrEmail != null) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 12.dp),
                    color = ZenveraColor.info,
                )

                val dpSize = with(density) { pixelSize?.toDp() }
                // Uses TableLikeRow directly so the value cell can be a HyperLinkText limited to 6
                // lines. TableLikeRow supplies the second lambda's modifier, and the padding is
                // added onto it. The click callback forwards the string that HyperLinkText passes,
                // unchanged.
                TableLikeRow(
                    firstColumnAdvertisedWidthDp = dpSize,
                    modifier = Modifier.padding(start = 12.dp),
                    content = Pair(
                        {
                            Text(
                                text = stringResource(id = R.string.d),
                            )
                        },
                        { secondModifier ->
                            HyperLinkText(
                                text = phoneOrEmail,
                                onClickUrl = { onClickPhoneOrEmail(it) },
                                modifier = secondModifier.padding(horizontal = 8.dp, vertical = 16.dp),
                                style = ZenveraTypography.body,
                                maxLines = 6,
                            )
                        },
                    ),
                    onGetFirstContentWidth = {
                        if (pixelSize ?: 0 < it) {
                            // Same max-only update, so this row's label can widen the columns of
                            // the rows above it too.
                            pixelSize = it
                        }
                    },
                )
            }

            if (detailUrl != null) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 12.dp),
                    color = ZenveraColor.info,
                )

                val dpSize = with(density) { pixelSize?.toDp() }
                // Remembered with the callback, id and detailUrl as keys, so clickable receives
                // the same lambda instance across recompositions until one of them changes. Inside
                // the lambda, detailUrl is smart-cast to non-null because the enclosing branch
                // already checked it.
                val onClick = remember(onClickDetailUrl, id, detailUrl) {
                    { onClickDetailUrl(id, detailUrl) }
                }
                // clickable comes before padding in the chain, so the tappable area includes the
                // 12dp start padding as well as the row content.
                DefaultTableLikeRow(
                    dp = dpSize,
                    onGetFirstContentWidth = {
                        if (pixelSize ?: 0 < it) {
                            // Same max-only width update as the other rows.
                            pixelSize = it
                        }
                    },
                    firstText = stringResource(R.string.b),
                    secondText = detailUrl,
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .padding(start = 12.dp),
                )
            }
        }
    }
}
