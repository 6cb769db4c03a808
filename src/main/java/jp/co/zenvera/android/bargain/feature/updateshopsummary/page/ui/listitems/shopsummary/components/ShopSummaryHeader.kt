/*
 * Draws a tappable summary header for a shop. It shows an avatar, and next to it a column with a
 * title row and an optional subtitle. The title row can also show a "new" label before the title
 * and a dot badge after it. Every optional part is switched on or off by a parameter, so the
 * caller owns all state. Tapping the row runs the caller's onClick.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.updateshopsummary.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.badge.ZenveraDotBadge
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Stateless: showNewLabel and showDotBadge toggle their elements, and an empty subTitle drops the
 * subtitle line entirely.
 */
@Composable
fun ShopSummaryHeader(
    avatarState: ZenveraAvatarState,
    title: String,
    subTitle: String,
    showNewLabel: Boolean,
    showDotBadge: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, and padding is applied after clickable. This puts the 8dp
    // padding inside the touch area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            modifier
                .clickable {
                    onClick.invoke()
                }
                .fillMaxWidth()
                .padding(8.dp),
    ) {
        // The avatar receives the same onClick callback as the row.
        ZenveraAvatar(
            avatarState,
            onClick = onClick,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                if (showNewLabel) {
                    // The Row aligns children to Top, but this label overrides that and centers
                    // itself vertically against the title. Its 4dp rounded clip shapes the label's
                    // own background.
                    ZenveraLabel(
                        stringResource(R.string.shop_summary_header_label),
                        modifier =
                            Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .align(Alignment.CenterVertically),
                        color = ZenveraPalette.newLabelColor,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                // weight(1f, fill = false) measures the title after the label and badge. It can
                // use at most the width left over, but it shrinks to fit short text. A short title
                // therefore keeps the badge right beside it, and a long one ends in an ellipsis on
                // one line instead of pushing the badge off.
                Text(
                    text = title,
                    style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f, fill = false),
                )
                if (showDotBadge) {
                    // The spacer sits inside the condition, so no gap is left when the badge is
                    // hidden.
                    Spacer(modifier = Modifier.width(4.dp))
                    ZenveraDotBadge()
                }
            }
            // Only a truly empty string hides the subtitle; a whitespace-only value still takes a
            // line.
            if (subTitle.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = subTitle,
                    style = ZenveraTypography.caption.copy(color = ZenveraColor.warningColor),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
