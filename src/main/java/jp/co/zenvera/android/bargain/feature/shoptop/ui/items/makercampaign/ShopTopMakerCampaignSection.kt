/*
 * Builds the shop-top maker campaign section: a titled panel with one featured card per view-state
 * item, then a single card for the other items, then a full-width divider. Clicks send a
 * destination URL up to the caller. Impressions are logged by each item itself and are not routed
 * to the caller.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.makercampaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.shoptop.R
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.makercampaign.components.OtherMakerCampaignCard
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.makercampaign.components.FeaturedMakerCampaignCard
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate.ShopTopMakerCampaignSectionViewState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.R as UiR

@Composable
internal fun ShopTopMakerCampaignSection(
    viewState: ShopTopMakerCampaignSectionViewState,
    onClick: (String) -> Unit,
) {
    Column {
        // Modifier order makes the panel. The outer background fills the whole width. The 12dp
        // horizontal padding then insets the border-coloured panel, so a 12dp strip of background
        // colour shows on each side. The inner 12dp padding places the content 24dp from each
        // screen edge. Reordering these calls changes which region gets which colour.
        Column(
            modifier = Modifier
                .background(ZenveraColor.backgroundColor)
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .background(ZenveraColor.borderColor)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = stringResource(id = R.string.maker_campaign_section_title),
                style = ZenveraTypography.sectionTitle.copy(
                    fontWeight = FontWeight.Bold,
                )
            )

            // Cards follow the order of viewState.items. If items is empty, no featured cards
            // appear, but the title and other-campaign card still render. Each card's click sends
            // its own item's destinationUrl.
            viewState.items.forEach { item ->
                FeaturedMakerCampaignCard(
                    imageUrl = item.content.imageUrl,
                    label = item.content.label,
                    title = item.content.title,
                    advertiserName = item.content.advertiserName,
                    onClick = { onClick(item.content.destinationUrl) },
                    onImp = { item.logImpression() }
                )
            }

            // The whole otherItems list goes to one card, which comes after all the featured
            // cards.
            OtherMakerCampaignCard(itemViewStates = viewState.otherItems)
        }

        // Divider below the section
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = UiR.dimen.section_divider_height))
                .background(colorResource(id = UiR.color.section_divider))
        )
    }
}
