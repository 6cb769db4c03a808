/*
 * Renders the shop top screen as a two-column vertical staggered grid built from a list of
 * ShopListItemState values. ShopTopList sets up the grid's background, 12dp horizontal content
 * padding and 8dp column gap, then hands the list to addShopItems, which registers one lazy item
 * per state using that state's key and span. Each item is drawn by ShopTopListItemContent, which
 * can widen itself past the content padding and then picks a Compose component or an inflated
 * data-binding layout by the state's subtype. Click callbacks, the header view model and the base
 * colour are passed down unchanged from ShopTopList to every item.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.viewinterop.AndroidViewBinding
import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.CardShopTopOfficialLinkLeafletBinding
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopEparkPrescriptionReservationBinding
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopProductThemeCornerBinding
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopProductThemeCornerFooterBinding
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopThemeCornerProductBinding
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.ShopListItemState
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.ad.AdItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.businesshours.BusinessHoursSection
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.commercialvideo.CommercialVideoItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.commercialvideo.OtherVideoItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.common.ImageCardItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.common.SectionFooterItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.coupon.ShopTopCouponSectionRow
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.dispensingbutton.DispensingButton
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.empty.EmptyItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.emptyblack.EmptyBlackItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.HeaderItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.ShopTopHeaderViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.imageannounce.ImageAnnounceItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.information.ShopInformationItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.leaflets.ThreeColLeafletsItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.makercampaign.MakerSelectAdSection
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.makercampaign.ShopTopMakerCampaignSection
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.nearshop.NearShopsItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.pickupannounce.EventsItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.productcorner.CornerProductItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.productcorner.CornerProductOblongItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.productcorner.ProductCornerFooterItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.productcorner.ProductCornerHeaderItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.productcorner.ThreeColCornerProductsItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.recipes.RecipesItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.reservationlinks.ReservationLinksSection
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.shoptoppromotion.PromotionItem
import jp.co.zenvera.android.bargain.legacy.ui.main.home.shop.ui.items.common.SectionTitleItem
import jp.co.zenvera.android.bargain.legacy.ui.main.home.shop.ui.items.officiallinks.OfficialLinksItem
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Holds no state of its own: the caller owns the item list and the scroll state, so keeping the
 * same listState across recompositions keeps the scroll position.
 */
@Composable
fun ShopTopList(
    baseColor: ColorDrawable,
    headerViewModel: ShopTopHeaderViewModel,
    items: List<ShopListItemState>,
    listState: LazyStaggeredGridState,
    onClickCheckNormalBusinessHours: () -> Unit,
    onClickLeaflet: (String) -> Unit,
    onClickOpenUrl: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Items span one of the two fixed columns or the full line, depending on each state's span.
    // The 12dp horizontal padding here is the same value hard-coded in the ignoreListPadding
    // layout below, so the two must change together or full-bleed items will stop lining up with
    // the screen edges.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = modifier
            .background(ZenveraPalette.background),
        state = listState,
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Runs inside the grid's content lambda, so it is re-run whenever ShopTopList recomposes
        // with new items or callbacks.
        addShopItems(
            items = items,
            onClickCheckNormalBusinessHours = onClickCheckNormalBusinessHours,
            onClickLeaflet = onClickLeaflet,
            headerViewModel = headerViewModel,
            onClickOpenUrl = onClickOpenUrl,
            baseColor = baseColor
        )
    }
}

/**
 * As an extension on LazyStaggeredGridScope, it can only be called from inside a staggered-grid
 * content block. Every state in items needs a distinct key, because the lazy grid rejects
 * duplicate keys at runtime.
 */
internal fun LazyStaggeredGridScope.addShopItems(
    items: List<ShopListItemState>,
    onClickCheckNormalBusinessHours: () -> Unit,
    onClickLeaflet: (String) -> Unit,
    headerViewModel: ShopTopHeaderViewModel,
    onClickOpenUrl: (String) -> Unit,
    baseColor: ColorDrawable
) {
    // Key and span are looked up by index against the same list, so they always describe the state
    // drawn at that position. An empty list adds no items. Stable keys let the grid keep item
    // state and scroll anchoring when entries are inserted or removed.
    items(
        count = items.size,
        key = { index -> items[index].key },
        span = { index -> items[index].span }
    ) {
        // ignoreListPadding is read from the same state and passed separately, so the padding
        // decision is made before the per-type dispatch.
        ShopTopListItemContent(
            state = items[it],
            ignoreListPadding = items[it].ignoreListPadding,
            onClickCheckNormalBusinessHours = onClickCheckNormalBusinessHours,
            onClickLeaflet = onClickLeaflet,
            headerViewModel = headerViewModel,
            onClickOpenUrl = onClickOpenUrl,
            baseColor = baseColor
        )
    }
}

/**
 * Builds a shared width modifier, wraps the item in a Column, and then draws exactly one branch
 * chosen by the runtime type of state.
 */
@Composable
private fun ShopTopListItemContent(
    state: ShopListItemState,
    ignoreListPadding: Boolean,
    onClickCheckNormalBusinessHours: () -> Unit,
    onClickLeaflet: (String) -> Unit,
    headerViewModel: ShopTopHeaderViewModel,
    onClickOpenUrl: (String) -> Unit,
    baseColor: ColorDrawable
) {
    // fillMaxWidth comes first, so the layout step below receives a fixed width equal to the
    // column or line width.
    val itemModifier = Modifier
        .fillMaxWidth()
        .let { mod ->
            if (ignoreListPadding) {
                // Widens the item by the grid's horizontal content padding on both sides
                mod.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints.offset(12.dp.toPx().toInt() * 2, 0))
                    // The reported width is larger than the incoming constraints allow. Compose
                    // coerces the size and centres the oversized content. For example, at density
                    // 2.0, 12dp is 24px: a 1000px slot measures the child at 1048px, and it sticks
                    // out 24px on each side. At density 2.625, 12dp becomes 31px after toInt
                    // truncation, so the child is 62px wider.
                    layout(placeable.width, placeable.height) {
                        // Placing at the origin is what lets the centring described above shift
                        // the content evenly to both sides. A non-zero x here would make the
                        // overhang uneven.
                        placeable.place(0, 0)
                    }
                }
            } else {
                // Without ignoreListPadding the item stays inside the grid's content padding.
                mod
            }
        }

    // The Column gives each component a ColumnScope. In the ThemeProductCornerHeaderItem branch it
    // also stacks two children vertically.
    Column(
        modifier = itemModifier,
    ) {
        // Each branch reads its data only from the matched state, plus the shared callbacks,
        // baseColor and headerViewModel.
        when (state) {
            is ShopListItemState.HeaderItem ->
                HeaderItem(
                    asyncInfo = state.viewState,
                    headerViewModel = headerViewModel
                )

            is ShopListItemState.ImageAnnounceItem ->
                ImageAnnounceItem(viewModel = state.viewState)

            is ShopListItemState.MakerCampaignItem -> {
                // The section is captured once, so the click lambda searches the same items that
                // were passed to the section.
                val section = state.viewState
                // The clicked URL is mapped back to its item by destinationUrl. first throws if no
                // item has that URL. When two items share a URL, only the first one's logClick
                // runs.
                ShopTopMakerCampaignSection(
                    viewState = section,
                    onClick = { url ->
                        val outsideItem = section.items.first { it.content.destinationUrl == url }
                        outsideItem.logClick()
                    }
                )
            }
            // スポンサー
            is ShopListItemState.MakerSelectAdItem ->
                MakerSelectAdSection(
                    creative = state.viewModel.creative,
                    onClickAd = {
                        state.viewModel.onClick()
                    },
                    onImp = {
                        state.viewModel.onDisplay()
                    }
                )

            is ShopListItemState.ProductCornerHeaderItem ->
                ProductCornerHeaderItem(baseColor, state.header, state.hasMore)

            is ShopListItemState.CornerProductItem -> {
                // The same view model drives both the impression call and the layout choice below.
                val vm = state.viewModel

                // Keyed on Unit, so this runs each time the item enters composition. Scrolling the
                // item off screen and back calls notifyImpression() again. Replacing the view model
                // under the same key does not call it again.
                LaunchedEffect(Unit) { vm.notifyImpression() }
                // celType only picks the layout and its padding. Every branch receives the same
                // view model.
                when (vm.celType) {
                    ShopTop2ColCornerProductViewModel.Type.COL_1 -> CornerProductItem(
                        vm,
                        Modifier.padding(bottom = 8.dp)
                    )

                    // COL_2 uses the oblong layout and adds 4dp of top padding that the other two
                    // types do not have.
                    ShopTop2ColCornerProductViewModel.Type.COL_2 -> CornerProductOblongItem(
                        vm,
                        Modifier.padding(top = 4.dp, bottom = 8.dp)
                    )

                    // KODAWARI is drawn exactly like COL_1, with the same component and the same
                    // 8dp bottom padding.
                    ShopTop2ColCornerProductViewModel.Type.KODAWARI -> CornerProductItem(
                        vm,
                        Modifier.padding(bottom = 8.dp)
                    )
                }
            }

            // 3列
            is ShopListItemState.ThreeColCornerProductsItem -> ThreeColCornerProductsItem(viewModel = state.viewState)
            is ShopListItemState.ShopInformationItem -> ShopInformationItem(state.viewState)
            is ShopListItemState.ProductCornerFooterItem -> ProductCornerFooterItem(state.viewState)
            is ShopListItemState.ReservationLinksItem -> {
                // Splits the grouped links into the telephone group and everything else before
                // handing them to the section.
                val vm = state.viewModel
                // Only the first TELEPHONE group is used. Any further telephone groups are dropped
                // here and also removed by the filter below.
                val telephoneGroupedReservationLink = vm.groupedReservationLinks.firstOrNull {
                    it.type == GroupedReservationLink.Type.TELEPHONE
                }

                // Non-telephone groups keep their original order. The telephone number comes from
                // the first link of that group, and is null when there is no telephone group or it
                // has no links. Selection state and every click handler are bound straight to the
                // view model.
                ReservationLinksSection(
                    vm,
                    vm.groupedReservationLinks.filter { it.type != GroupedReservationLink.Type.TELEPHONE },
                    telephoneGroupedReservationLink?.reservationLinks?.firstOrNull()?.tel,
                    vm.selectedType.value,
                    vm::onClickType,
                    vm::dialTel,
                    vm::onClickLink,
                    vm::clearSelectedType
                )
            }

            is ShopListItemState.RecipesItem ->
                RecipesItem(viewModel = state.viewState)

            is ShopListItemState.PickUpAnnounceImageItem ->
                ImageCardItem(viewModel = state.viewState, modifier = Modifier.padding(top = 16.dp), aspectRatio = 1.5f)

            is ShopListItemState.OfficialLinksItem ->
                OfficialLinksItem(shopId = state.shopId, viewModel = state.viewState)

            is ShopListItemState.BookletItem ->
                ImageCardItem(viewModel = state.viewState, modifier = Modifier.padding(top = 16.dp))

            is ShopListItemState.NearShopsItem ->
                NearShopsItem(viewModel = state.viewState)

            is ShopListItemState.PickUpAnnounceEventsItem ->
                EventsItem(viewModel = state.viewState)

            is ShopListItemState.AdItem ->
                AdItem(adModel = state.viewState)

            is ShopListItemState.EmptyItem ->
                EmptyItem(viewModel = state.viewState)

            is ShopListItemState.CouponsRowItem -> {
                // The coupon row receives only its view state and takes no callbacks from this
                // list.
                ShopTopCouponSectionRow(state.viewState)
            }

            is ShopListItemState.EmptyBlackItem ->
                EmptyBlackItem(viewModel = state.viewState)

            is ShopListItemState.CommercialVideoItem ->
                CommercialVideoItem(preview = state.viewState, modifier = Modifier.padding(horizontal = 12.dp))

            is ShopListItemState.OtherVideoItem ->
                OtherVideoItem(viewModel = state.viewState, modifier = Modifier.padding(top = 16.dp))

            is ShopListItemState.DispensingButtonItem -> {
                // The shop id and click handler both come from the view model, so the screen's
                // callbacks are not involved here.
                val vm = state.viewModel
                // The button fills the width and adds 12dp of vertical padding on top of the
                // item's own modifier.
                DispensingButton(
                    vm.shopId,
                    vm::handleClick,
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                )
            }

            is ShopListItemState.PromotionItem -> {
                // Receives only its view state and no callbacks from this list.
                PromotionItem(state.viewState)
            }

            is ShopListItemState.ThemeCornerProductItem -> {

                // Follows the same impression rule as CornerProductItem: one notifyImpression call
                // each time the item enters composition.
                val vm = state.viewModel

                // Runs before the binding is inflated or updated, because the effect is
                // independent of the AndroidViewBinding below.
                LaunchedEffect(Unit) {
                    vm.notifyImpression()
                }

                // The view model is bound at inflation and again on update, so a reused view shows
                // its new product.
                AndroidViewBinding(
                    factory = { inflater, parent, attachToParent ->
                        ListItemShopTopThemeCornerProductBinding.inflate(inflater, parent, attachToParent).apply {
                            // Binds the product during inflation so the first frame already has
                            // data, before any update pass.
                            setProduct(vm)
                        }
                    },
                    update = {
                        setProduct(vm)
                    }
                )
            }

            // Matched by equality rather than an is check. At 112dp, its bottom padding is the
            // largest in this file and adds space after the text.
            ShopListItemState.FooterAttentionItem -> {
                // Uses the design-system text colour on the design-system background, not the
                // screen's baseColor.
                Text(
                    text = stringResource(id = R.string.shop_top_footer_attention),
                    modifier = Modifier
                        .background(ZenveraColor.background)
                        .padding(
                            start = 12.dp,
                            top = 12.dp,
                            end = 12.dp,
                            bottom = 112.dp
                        ),
                    style = ZenveraTypography.body.copy(color = ZenveraColor.text)
                )
            }

            is ShopListItemState.BusinessHoursItem -> {
                // The model is captured so the official-site lambda reads eventUrl at click time.
                val businessHours = state.businessHours
                // When eventUrl is null, the official-site click returns from the lambda and does
                // nothing. The normal-hours click goes straight to the screen callback.
                BusinessHoursSection(
                    model = businessHours,
                    onClickCheckNormalBusinessHours = onClickCheckNormalBusinessHours,
                    onClickCheckOfficialSite = {
                        val url = businessHours.eventUrl ?: return@BusinessHoursSection
                        onClickOpenUrl(url)
                    }
                )
            }

            is ShopListItemState.SectionTitleItem -> {
                // An explicit title string wins over titleRes, and when neither is set the title
                // is empty.
                val title = state.title ?: state.titleRes?.let { stringResource(it) } ?: ""
                // The painter is resolved only when iconRes is set, otherwise the title gets a
                // null icon.
                val icon = state.iconRes?.let { painterResource(it) }
                // A 16dp bottom padding is added unless noBottomPadding is set. The colour always
                // comes from colorRes, so that resource must be valid.
                SectionTitleItem(
                    title,
                    baseColor,
                    if (!state.noBottomPadding) Modifier.padding(bottom = 16.dp) else Modifier,
                    icon,
                    colorResource(state.colorRes),
                    state.showDivider
                )
            }

            is ShopListItemState.SectionFooterItem -> {
                // Takes no data from the state, so every section footer looks the same.
                SectionFooterItem()
            }

            is ShopListItemState.ThreeColLeafletsItem -> {
                // onClickLeaflet is passed through unchanged, so the leaflet click reaches the
                // screen's handler directly.
                ThreeColLeafletsItem(
                    leaflets = state.viewState,
                    onClickLeaflet = onClickLeaflet,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }

            is ShopListItemState.OfficialLeafletLinkItem -> {
                // Unlike the other binding branches, this one adds 12dp of horizontal padding
                // around the inflated card.
                AndroidViewBinding(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    factory = { inflater, parent, attachToParent ->
                        CardShopTopOfficialLinkLeafletBinding.inflate(inflater, parent, attachToParent).apply {
                            // The view model is set during inflation and again in update, so a
                            // reused view shows the current state.
                            setViewModel(state.viewModel)
                        }
                    },
                    update = {
                        setViewModel(state.viewModel)
                    }
                )
            }

            is ShopListItemState.EparkPrescriptionReservationItem -> {
                // Binds the view model during inflation and again on update, in the same way as
                // the official leaflet card.
                AndroidViewBinding(
                    factory = { inflater, parent, attachToParent ->
                        ListItemShopTopEparkPrescriptionReservationBinding.inflate(inflater, parent, attachToParent)
                            .apply {
                                setViewModel(state.viewModel)
                            }
                    },
                    update = {
                        setViewModel(state.viewModel)
                    }
                )
            }

            is ShopListItemState.ThemeProductCornerFooterItem -> {
                // With no update block, the view model is bound only when the view is inflated.
                AndroidViewBinding(
                    factory = { inflater, parent, attachToParent ->
                        ListItemShopTopProductThemeCornerFooterBinding.inflate(inflater, parent, attachToParent)
                            .apply {
                                // This is the only place this branch sets the view model.
                                setViewModel(state.viewModel)
                            }
                    },
                )
            }

            is ShopListItemState.ReadMoreItem -> {
                // The click goes straight to the lambda carried by the state, not to any
                // screen-level callback.
                ZenveraOutlinedButton(
                    text = stringResource(R.string.read_more),
                    onClick = state.onClick,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                )
            }

            is ShopListItemState.ThemeProductCornerHeaderItem -> {
                // Draws the Compose corner header first. The Column then places the inflated
                // theme-corner layout beneath it, and both use the same header.
                ProductCornerHeaderItem(baseColor, state.header)
                AndroidViewBinding(
                    factory = { inflater, parent, attachToParent ->
                        ListItemShopTopProductThemeCornerBinding.inflate(inflater, parent, attachToParent)
                            .apply {
                                // The header is bound again in update, so a reused view shows the
                                // current header.
                                this.setViewModel(state.header)
                                // baseColor is applied only during inflation. Later updates
                                // re-bind the header but never reapply the drawable.
                                this.setDrawable(baseColor)
                            }
                    },
                    update = {
                        setViewModel(state.header)
                    }
                )
            }
        }
    }
}
