/*
 * Shows the leaflet-compare block of the top screen in one of three forms, chosen by the subtype
 * of sectionType: sample leaflet products per watch item, a prompt to register favourite products,
 * or an empty-list prompt to add another product. An impression is reported through onImp from a
 * resume listener. Each click is passed to its caller's callback first and then logged with
 * TopContentsLog.logClick, using sectionType.type and groupType. If the callback throws, that
 * click is not logged.
 */
package jp.co.zenvera.android.bargain.top.section.leafletcomparelist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition.TopGroupType
import jp.co.zenvera.android.bargain.top.section.leafletcomparelist.components.TopLeafletCompareSectionEmpty
import jp.co.zenvera.android.bargain.top.section.leafletcomparelist.components.TopLeafletCompareSectionLeafletProducts
import jp.co.zenvera.android.bargain.top.section.leafletcomparelist.components.TopLeafletCompareSectionNotRegistered
import jp.co.zenvera.android.bargain.top.states.TopSectionState
import jp.co.zenvera.android.bargain.top.states.TopSectionState.LeafletCompare.LeafletCompareSectionType
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener

@Composable
internal fun TopLeafletCompareSection(
    groupType: TopGroupType,
    sectionType: TopSectionState.LeafletCompare.LeafletCompareSectionType,
    onImp: () -> Unit,
    onClickRegisterFavoriteProducts: () -> Unit,
    onClickWatchItem: (WatchItem) -> Unit,
    onClickLookLeafletCompareList: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // onImp is handed to SimpleOnResumeEventListener instead of being called in the body, where it would run
    // again on every recomposition.
    SimpleOnResumeEventListener {
        onImp()
    }

    // The same modifier is handed to whichever branch is drawn, so the caller's layout applies to
    // all three forms.
    when (sectionType) {
        is LeafletCompareSectionType.LeafletProducts -> {
            // Only a watch-item click carries an id in the log, the item's id as a string. The
            // "look" text appears only when isAutoRegistered is true. The look-list callback is
            // passed on unwrapped, so that click is not logged here.
            TopLeafletCompareSectionLeafletProducts(
                watchItemAndLeafletProducts = sectionType.watchItemAndSampleLeafletProducts,
                showLookText = sectionType.isAutoRegistered,
                onClickWatchItem = {
                    onClickWatchItem(it)
                    TopContentsLog.logClick(
                        sectionType.type,
                        groupType,
                        it.id.toString(),
                    )
                },
                onClickLookLeafletCompareList = onClickLookLeafletCompareList,
                modifier = modifier,
            )
        }
        is LeafletCompareSectionType.NotRegistered -> {
            // No single item is involved here, so the log gets null in place of an id.
            TopLeafletCompareSectionNotRegistered(
                onClickRegisterFavoriteProducts = {
                    onClickRegisterFavoriteProducts()
                    TopContentsLog.logClick(
                        sectionType.type,
                        groupType,
                        null,
                    )
                },
                modifier = modifier,
            )
        }
        is LeafletCompareSectionType.Empty -> {
            // This reuses onClickRegisterFavoriteProducts and logs the same way as NotRegistered,
            // so only sectionType.type tells the two apart in the log.
            TopLeafletCompareSectionEmpty(
                onClickAddAnotherProduct = {
                    onClickRegisterFavoriteProducts()
                    TopContentsLog.logClick(
                        sectionType.type,
                        groupType,
                        null,
                    )
                },
                modifier = modifier,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Renders the NotRegistered form with no-op callbacks, so nothing is logged or reported on
    // resume.
    TopLeafletCompareSection(
        groupType = TopGroupType.FOLLOW, // お気にいりのチラシ比較商品がない場合のプレビュー
        sectionType = LeafletCompareSectionType.NotRegistered,
        onImp = {},
        onClickRegisterFavoriteProducts = {},
        onClickWatchItem = {},
        onClickLookLeafletCompareList = {},
    )
}
