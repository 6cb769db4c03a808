/*
 * Renders one area-pickup leaflet card on the top screen. It shows a shop header that opens the
 * shop and a wide leaflet thumbnail that opens the leaflet, and each of these taps also sends a
 * click log. The content's type picks the outer wrapper: NewPublish gets a plain titled section,
 * while ShopBoost and AreaTargeting share a PR-labelled section with the promoted title.
 * Impression reporting is handed to SimpleOnResumeEventListener, apart from the tap handling. A
 * private preview renders a sample AreaTargeting card.
 */
package jp.co.zenvera.android.bargain.top.section.areapickup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.top.components.ShopCardHeader
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithPrLabel
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithTitle
import jp.co.zenvera.android.bargain.ui.composable.common.LeafletThumbnail
import jp.co.zenvera.android.bargain.ui.composable.common.card.RoundCornerCard
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener
import org.threeten.bp.LocalDate

@Composable
fun TopAreaPickupLeafletSection(
    groupType: TopGroupDefinition.TopGroupType,
    content: TopSectionContent.AreaPickupLeaflets.Content,

    onImp: () -> Unit,

    onClickShop: (shopId: Long, shopName: String) -> Unit,
    onClickLeaflet: (shopId: Long) -> Unit,

    modifier: Modifier = Modifier,
) {
    // The impression callback goes only to this listener, so no tap path ever calls onImp.
    SimpleOnResumeEventListener(
        onImp = { onImp() },
    )

    // Both values are read once here and captured by every click lambda below, so the logs and
    // callbacks use the same shop and leaflet as the drawn card.
    val leaflet = content.leaflet
    val shop = content.shop

    // The card body is built once so both branches of the when pass the same layout; only the
    // wrapper and its title string differ between types.
    val cardContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .clickable {
                    // The clickable covers the whole column, header and spacer included.
                    // Navigation runs before the log call, passing the shop's id and display name.
                    onClickShop(
                        shop.id,
                        shop.displayName,
                    )

                    // A shop tap logs contentId as null, while a leaflet tap logs leaflet.id; this
                    // null is how the two kinds of click differ in the log.
                    TopContentsLog.logClick(
                        sectionContentType = TopSectionContentType.AREA_PICKUP_LEAFLETS,
                        groupType = groupType,
                        contentId = null,
                        shopId = shop.id,
                        type = content.type.logName,
                    )
                }
                .padding(
                    start = 12.dp, top = 8.dp,
                    end = 12.dp,
                )
        ) {
            ShopCardHeader(
                shop = shop,
            )

            Spacer(modifier = Modifier.height(12.dp))

            RoundCornerCard {
                // The 3:1 ratio sets the height from the full width, for example 300dp wide gives
                // 100dp tall. The label is shown only when leaflet.onSale is true.
                LeafletThumbnail(
                    leafletUrl = leaflet.imageUrl,
                    showLabel = leaflet.onSale,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(3f / 1f),
                    onClick = {
                        onClickLeaflet(shop.id)

                        TopContentsLog.logClick(
                            sectionContentType = TopSectionContentType.AREA_PICKUP_LEAFLETS,
                            groupType = groupType,
                            contentId = leaflet.id,
                            shopId = shop.id,
                            type = content.type.logName,
                        )
                    },
                )
            }
        }
    }

    // ShopBoost and AreaTargeting fall into one branch and render identically; only
    // content.type.logName in the click logs tells them apart.
    when (content.type) {
        TopSectionContent.AreaPickupLeaflets.Content.Type.NewPublish -> {
            TopSectionWithTitle(
                title = stringResource(R.string.top_area_pickup_leaflet_new_publish_title),
                modifier = modifier,
                cardContent,
            )
        }

        TopSectionContent.AreaPickupLeaflets.Content.Type.ShopBoost,
        TopSectionContent.AreaPickupLeaflets.Content.Type.AreaTargeting -> {
            TopSectionWithPrLabel(
                title = stringResource(R.string.top_area_pickup_leaflet_promoted_title),
                modifier = modifier,
                cardContent,
            )
        }
    }
}

@Preview
@Composable
private fun TopAreaPickupLeafletSectionPreview() {
    // The sample uses AreaTargeting, so the preview shows the PR-labelled wrapper. Its dates are
    // relative to the current day, with yesterday one day before startedOn.
    val kawauso: @Composable () -> Unit = {
        TopAreaPickupLeafletSection(
            groupType = TopGroupDefinition.TopGroupType.MYAREA,
            content = TopSectionContent.AreaPickupLeaflets.Content(
                type = TopSectionContent.AreaPickupLeaflets.Content.Type.AreaTargeting,
                shop = ShopModel.createDummy(),
                leaflet = TopSectionContent.Leaflet(
                    id = "1",
                    imageUrl = "https://example.com",
                    startedOn = LocalDate.now(),
                    yesterday = LocalDate.now().minusDays(1),
                ),
            ),

            onImp = {
            },

            onClickShop = { _, _ ->
            },
            onClickLeaflet = {
            },
        )
    }

    // Invoking the stored lambda renders the sample section; its callbacks are empty, so taps lead
    // nowhere.
    kawauso()
}
