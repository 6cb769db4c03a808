/*
 * Renders an incident banner from an IncidentBanner model as a rounded, full-width card with a
 * title and an optional arrow. The public section reduces the model to a title, an emergency flag
 * and a link flag, then hands those to a private card that only handles layout and colour. Clicks
 * and impressions are passed back to the caller through callbacks, and the URL itself never
 * reaches the card.
 */
package jp.co.zenvera.android.bargain.top.section.incidentbanner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.incidentbanner.IncidentBanner
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun TopIncidentBannerSection(
    incidentBanner: IncidentBanner,
    onClick: () -> Unit,
    onImp: () -> Unit,
) {
    // onImp is not called from the composable body itself; it runs only when
    // SimpleOnResumeEventListener invokes this lambda.
    SimpleOnResumeEventListener {
        onImp()
    }
    // hasLink is false for an empty or whitespace-only linkUrl, which turns off both the click
    // handling and the arrow; onClick carries no URL, so the caller must look it up from its own
    // banner.
    TopIncidentBannerCard(
        title = incidentBanner.title,
        isEmergency = incidentBanner.isEmergency,
        hasLink = incidentBanner.linkUrl.isNotBlank(),
        onClick = { onClick() },
    )
}

@Composable
private fun TopIncidentBannerCard(
    title: String,
    isEmergency: Boolean,
    hasLink: Boolean,
    onClick: () -> Unit,
) {
    // One colour serves both the title and the arrow, so an emergency banner shows both in the
    // theme's error colour.
    val contentColor = if (isEmergency) {
        MaterialTheme.colors.error
    } else {
        MaterialTheme.colors.onSurface
    }

    // Padding comes before clip, so the outer spacing stays outside the rounded card; clip comes
    // before background and clickable, so the fill and the touch area keep the 6dp corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.horizontal_padding), vertical = 8.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(colorResource(jp.co.zenvera.android.bargain.ui.R.color.card_background))
            .clickable(enabled = hasLink, onClick = { onClick() }),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width the arrow leaves, so a long title wraps
            // instead of pushing the arrow off the row.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp),
                style = ZenveraTypography.bodyText.copy(color = contentColor),
            )
            if (hasLink) {
                CookpadSymbol(
                    type = CookpadSymbolType.ARROW_RIGHT,
                    size = 14.dp,
                    color = contentColor,
                )
            }
        }
    }
}

@Preview
@Composable
private fun TopIncidentBannerSectionPreview() {
    // The first preview has a blank link, so it shows no arrow and cannot be clicked. The second
    // has a link and the emergency flag, so it shows the arrow and error colour, and its
    // 40-character title shows wrapping.
    Column {
        TopIncidentBannerSection(
            IncidentBanner(
                title = "インシデントバナー",
                linkUrl = "",
                isEmergency = false,
            ),
            onClick = {},
            onImp = {},
        )
        TopIncidentBannerSection(
            IncidentBanner(
                title = "緊急事態".repeat(10),
                linkUrl = "http://example.com/",
                isEmergency = true,
            ),
            onClick = {},
            onImp = {},
        )
    }
}
