/*
 * Shows campaign creatives as a horizontal card carousel inside a titled section with a PR label,
 * with each card's click and impression forwarded to its own view state's logging. The
 * section-level impression callback is handed to SimpleOnResumeEventListener. Card heights
 * measured during layout are kept in shared state so that an optional trailing placeholder can
 * match them.
 */
package jp.co.zenvera.android.bargain.top.section.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.top.section.common.emptyItem
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithPrLabel
import jp.co.zenvera.android.bargain.top.section.common.isItemCountSmall
import jp.co.zenvera.android.bargain.ui.composable.common.carousel.carouselItemWidth44Per
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener

/**
 * キャンペーンセクション
 *
 * @param campaignCreatives カード
 */
@Composable
fun TopCampaignSection(
    campaignCreatives: List<CampaignCreativeViewState>,
    onImp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SimpleOnResumeEventListener(onImp = { onImp() })
    // カードの実測の高さ（空スペースアイテムの高さに使う）
    var itemHeight: Int by remember { mutableIntStateOf(0) }
    // Cards and the placeholder share this one width, so the placeholder lines up with the cards
    // in the row.
    val itemModifier = Modifier.width(carouselItemWidth44Per())
    TopSectionWithPrLabel(
        title = stringResource(id = R.string.F),
        modifier = modifier
    ) {
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are looked up by index, so the list is read on each item composition rather
            // than being copied.
            items(count = campaignCreatives.count()) { index ->
                val item = campaignCreatives[index]
                CampaignCard(
                    title = item.content.title,
                    advertiserName = item.content.advertiserName,
                    imageUrl = item.content.imageUrl,
                    onClick = { item.logClick() },
                    onImp = { item.logImpression() },
                    modifier = itemModifier.onGloballyPositioned {
                        // All cards write to the same state, so the last card to be positioned
                        // wins. Writing it recomposes the placeholder, whose height starts at 0
                        // until a card has been laid out.
                        itemHeight = it.size.height
                    }
                )
            }

            // アイテム数が少ないとき用に空スペースアイテムを生成
            if (isItemCountSmall(campaignCreatives.count())) {
                // This is appended after every card, so it is always the last entry in the row.
                item {
                    // The pixel height is converted using the current density; for example, 300 px
                    // at a density of 2.0 becomes 150 dp.
                    emptyItem(
                        text = stringResource(id = R.string.z),
                        modifier = itemModifier.height(with(LocalDensity.current) { itemHeight.toDp() })
                    )
                }
            }
        }
    }
}
