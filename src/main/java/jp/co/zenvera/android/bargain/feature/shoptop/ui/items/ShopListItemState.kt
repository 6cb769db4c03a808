/*
 * Turns the shop top's item models into a flat list of keyed entries for a staggered grid.
 * createList expands each item through toStates and keeps the items' order. Most items become a
 * single full-line entry. Item lists such as booklets, announcements, corner products and other
 * videos become one entry per element, and each product corner is framed by a header entry and a
 * footer entry. Each entry carries its grid key, its span and the ignoreListPadding flag.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items

import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import jp.co.zenvera.android.bargain.model.ad.AdModel
import jp.co.zenvera.android.bargain.data.model.BusinessHours
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.feature.shoptop.item.ad.ShopTopBottomAdViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.ad.ShopTopMiddleAdViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.booklet.ShopTopBookletViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.booklet.ShopTopBookletsViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo.ShopTopCommercialVideoOtherViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo.ShopTopCommercialVideoViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo.ShopTopCommercialVideosViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.common.ShopTopImageCardViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.dispensingbutton.ShopTopDispensingButtonViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyBlackViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.empty.ShopTopEmptyViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ShopTopImageAnnounceViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ShopTopImageAnnouncesViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ShopTopPickupAnnounceViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.information.ShopTopInformationViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.leaflet.ShopTopLeafletViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.leaflet.ShopTopLeafletsViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.nearshop.ShopTopNearShopsViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.officiallink.leaflet.ShopTopOfficialLeafletLinkViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.officiallink.links.ShopTopOfficialLinksViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.prescription.ShopTopEparkPrescriptionReservationViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornersViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerFooterViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerHeaderViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductPlainCornersViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.multicol.ShopTopProduct2ColCornerViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.multicol.ShopTopProduct3ColCornerViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ShopTopProductThemeCornerViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.promotion.ShopTopShopPromotionViewState
import jp.co.zenvera.android.bargain.feature.shoptop.item.recipe.ShopTopRecipeViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.businesshours.ShopTopBusinessHoursViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.ShopTopHeaderViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.reservationlinks.ShopTopReservationLinksViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate.ShopTopCouponSectionRowViewState
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate.ShopTopCouponSectionViewState
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate.ShopTopMakerCampaignSectionViewState
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate.ShopTopMakerSelectSectionViewState

/**
 * One cell or full-width row of the shop top list. key must be unique within a list; span says
 * whether the entry takes one column or the whole row.
 */
sealed class ShopListItemState(
    val key: String,
    val span: StaggeredGridItemSpan = StaggeredGridItemSpan.FullLine,
    val ignoreListPadding: Boolean = false,
) {
    /**
     * Entries built from one model use a fixed key, so each such type can appear only once per
     * list. A second item of the same kind would repeat the key.
     */
    class HeaderItem(val viewState: ShopTopHeaderViewModel.AsyncInfo) : ShopListItemState("header", ignoreListPadding = true)
    /**
     * index is the position in ShopTopImageAnnouncesViewModel.announces, giving keys announce_0,
     * announce_1 and so on. Four entry types take a single lane: this one, CornerProductItem,
     * ThemeCornerProductItem and BookletItem. All others span the full line.
     */
    class ImageAnnounceItem(val viewState: ShopTopImageAnnounceViewModel, index: Int) : ShopListItemState("announce_$index", StaggeredGridItemSpan.SingleLane)
    /**
     * Six entry types set ignoreListPadding: header, maker campaign, recipes, near shops, coupon
     * rows and the featured video. All others keep the default of false.
     */
    class MakerCampaignItem(val viewState: ShopTopMakerCampaignSectionViewState) : ShopListItemState("maker_campaign", ignoreListPadding = true)
    class MakerSelectAdItem(val viewModel: ShopTopMakerSelectSectionViewState) : ShopListItemState("maker_select")
    /**
     * toStates fills hasMore from the corner's isFooterVisible. The key takes the corner's id, so
     * id 12 gives corner_header_12. corner returns the header model itself.
     */
    class ProductCornerHeaderItem(val header: ShopTopProductCornerHeaderViewModel, val hasMore: Boolean) :
        ShopListItemState("corner_header_${header.id}"), ShopListProductItemState {
        override val corner: ShopTopProductCornerItemViewModel get() = header
    }
    /**
     * The key joins the corner id and the product's position. For corner a, product 2 gives
     * corner_product_a_2, so products of different corners stay distinct as long as corner ids do.
     */
    class CornerProductItem(val viewModel: ShopTop2ColCornerProductViewModel, cornerId: String, index: Int) :
        ShopListItemState("corner_product_${cornerId}_$index", StaggeredGridItemSpan.SingleLane), ShopListProductItemState {
        override val corner: ShopTopProductCornerItemViewModel get() = viewModel
    }
    /**
     * Unlike CornerProductItem, this spans the full line. toStates makes one per element of a
     * 3-column corner's products, with keys like corner_3col_a_0.
     */
    class ThreeColCornerProductsItem(val viewState: ShopTop3ColCornerProductsViewModel, cornerId: String, index: Int) :
        ShopListItemState("corner_3col_${cornerId}_$index"), ShopListProductItemState {
        override val corner: ShopTopProductCornerItemViewModel get() = viewState
    }
    /**
     * Used for both 2-column and 3-column corners. The key reuses the corner id, so a corner's
     * header and footer keys differ only by prefix.
     */
    class ProductCornerFooterItem(val viewState: ShopTopProductCornerFooterViewModel) :
        ShopListItemState("corner_footer_${viewState.id}"), ShopListProductItemState {
        override val corner: ShopTopProductCornerItemViewModel get() = viewState
    }
    /**
     * Theme corners get their own header, product and footer entries with theme_ prefixes. Their
     * keys cannot clash with plain corners even when the ids match.
     */
    class ThemeProductCornerHeaderItem(val header: ShopTopProductThemeCornerViewModel) :
        ShopListItemState("theme_header_${header.id}"), ShopListProductItemState {
        override val corner: ShopTopProductCornerItemViewModel get() = header
    }
    /**
     * Takes a single lane like CornerProductItem. The first product of corner 7 gets the key
     * theme_product_7_0.
     */
    class ThemeCornerProductItem(val viewModel: ShopTopProductThemeCornerViewModel.ThemeProduct, cornerId: String, index: Int) :
        ShopListItemState("theme_product_${cornerId}_$index", StaggeredGridItemSpan.SingleLane), ShopListProductItemState {
        override val corner: ShopTopProductCornerItemViewModel get() = viewModel
    }
    class ThemeProductCornerFooterItem(val viewModel: ShopTopProductThemeCornerViewModel) :
        ShopListItemState("theme_footer_${viewModel.id}"), ShopListProductItemState {
        override val corner: ShopTopProductCornerItemViewModel get() = viewModel
    }
    class ShopInformationItem(val viewState: ShopTopInformationViewModel) : ShopListItemState("information")
    class ReservationLinksItem(val viewModel: ShopTopReservationLinksViewModel) : ShopListItemState("reservation_links")
    class RecipesItem(val viewState: ShopTopRecipeViewModel) : ShopListItemState("recipes", ignoreListPadding = true)
    class PickUpAnnounceImageItem(val viewState: ShopTopImageCardViewModel) : ShopListItemState("pickup_announce_image")
    class PickUpAnnounceEventsItem(val viewState: ShopTopPickupAnnounceViewModel) : ShopListItemState("pickup_announce_events")
    /**
     * shopId comes from the header model in createList and travels alongside the links.
     */
    class OfficialLinksItem(val viewState: ShopTopOfficialLinksViewModel, val shopId: Long) : ShopListItemState("official_links")
    class OfficialLeafletLinkItem(val viewModel: ShopTopOfficialLeafletLinkViewModel) : ShopListItemState("official_leaflet_link")
    class BookletItem(val viewState: ShopTopBookletViewModel, index: Int) : ShopListItemState("booklet_$index", StaggeredGridItemSpan.SingleLane)
    class NearShopsItem(val viewState: ShopTopNearShopsViewModel) : ShopListItemState("near_shops", ignoreListPadding = true)
    /**
     * The caller supplies the key. toStates uses ad_ plus the item's type name, so two ad entries
     * get distinct keys only when their types differ.
     */
    class AdItem(val viewState: AdModel, key: String) : ShopListItemState(key)
    class EmptyItem(val viewState: ShopTopEmptyViewModel) : ShopListItemState("empty")
    class EmptyBlackItem(val viewState: ShopTopEmptyBlackViewModel) : ShopListItemState("empty_black")
    /**
     * toStates builds the key as coupons_ plus the coupon type's name, which allows one row per
     * coupon type.
     */
    class CouponsRowItem(val viewState: ShopTopCouponSectionRowViewState, key: String) : ShopListItemState(key, ignoreListPadding = true)
    class CommercialVideoItem(val viewState: ShopTopCommercialVideoViewModel) : ShopListItemState("commercial_video", ignoreListPadding = true)
    /**
     * Indexed like booklets, but it spans the full line. Keys run other_video_0, other_video_1 and
     * so on.
     */
    class OtherVideoItem(val viewState: ShopTopCommercialVideoOtherViewModel, index: Int) : ShopListItemState("other_video_$index")
    class DispensingButtonItem(val viewModel: ShopTopDispensingButtonViewModel) : ShopListItemState("dispensing_button")
    class PromotionItem(val viewState: ShopTopShopPromotionViewState) : ShopListItemState("promotion")
    /**
     * Holds only the BusinessHours taken from the view model, not the view model itself.
     */
    class BusinessHoursItem(val businessHours: BusinessHours) : ShopListItemState("business_hours")
    class EparkPrescriptionReservationItem(val viewModel: ShopTopEparkPrescriptionReservationViewModel) : ShopListItemState("epark_prescription")
    /**
     * The caller supplies the key. colorRes is required, while the text, text resource and icon
     * are all optional.
     */
    class SectionTitleItem(
        key: String,
        val title: String? = null,
        @StringRes val titleRes: Int? = null,
        @DrawableRes val iconRes: Int? = null,
        @ColorRes val colorRes: Int,
        val noBottomPadding: Boolean = false,
        val showDivider: Boolean = false,
    ) : ShopListItemState(key)
    class SectionFooterItem(key: String) : ShopListItemState(key)
    class ReadMoreItem(key: String, val onClick: () -> Unit) : ShopListItemState(key)
    /**
     * A single full-line entry holds every leaflet card. toStates keeps only the
     * ShopTopLeafletViewModel elements of the leaflets item.
     */
    class ThreeColLeafletsItem(val viewState: List<LeafletCardState>) : ShopListItemState("leaflets") {
        // imageUrl cannot be null. toStates passes a missing URL through orEmpty().
        class LeafletCardState(val id: String, val imageUrl: String, val text: String)
    }
    /**
     * toStates emits this shared object only for an item whose type is FOOTER_ATTENTION and that
     * matched no earlier branch.
     */
    data object FooterAttentionItem : ShopListItemState("footer_attention")

    /**
     * createList calls headerViewModel.getShopId() once per item and concatenates each item's
     * entries in order. An empty items list gives an empty result.
     */
    companion object {
        /**
         * Expands each shop top item into the entries that show it, keeping the items' order.
         */
        fun createList(
            backgroundDrawable: ColorDrawable,
            items: List<ShopTopItem>,
            headerViewModel: ShopTopHeaderViewModel,
        ): List<ShopListItemState> = items.flatMap { item -> item.toStates(headerViewModel.getShopId()) }

        /**
         * The first matching branch wins. Item lists expand with their indices: three booklets
         * give booklet_0 to booklet_2. The videos item gives the featured video first, if there is
         * one, then the others. The pick-up announcement gives an image entry when announce is
         * non-null and an events entry when events is non-null, so it can give nothing at all.
         * Product corners expand one by one, and plain corners expand into their 2-column corners.
         * Unlisted corner kinds, and unlisted items whose type is not FOOTER_ATTENTION, give
         * nothing.
         */
        private fun ShopTopItem.toStates(shopId: Long): List<ShopListItemState> = when (this) {
            is ShopTopHeaderViewModel.AsyncInfo -> listOf(HeaderItem(this))
            is ShopTopShopPromotionViewState -> listOf(PromotionItem(this))
            is ShopTopMakerSelectSectionViewState -> listOf(MakerSelectAdItem(this))
            is ShopTopReservationLinksViewModel -> listOf(ReservationLinksItem(this))
            is ShopTopBusinessHoursViewModel -> listOf(BusinessHoursItem(businessHours))
            is ShopTopDispensingButtonViewModel -> listOf(DispensingButtonItem(this))
            is ShopTopCommercialVideosViewModel ->
                listOfNotNull(featuredVideo?.let { CommercialVideoItem(it) }) +
                    otherVideos.mapIndexed { index, video -> OtherVideoItem(video, index) }
            is ShopTopPickupAnnounceViewModel ->
                listOfNotNull(announce?.let { PickUpAnnounceImageItem(it) }) +
                    listOfNotNull(events?.let { PickUpAnnounceEventsItem(this) })
            is ShopTopLeafletsViewModel -> listOf(
                ThreeColLeafletsItem(
                    leafletViewModels.filterIsInstance<ShopTopLeafletViewModel>()
                        .map { ThreeColLeafletsItem.LeafletCardState(it.leaflet.id, it.imageUrl.orEmpty(), it.title) }
                )
            )
            is ShopTopCouponSectionViewState -> listOf(CouponsRowItem(row, "coupons_${couponType.name}"))
            is ShopTopProductCornersViewModel -> flatMap { corner ->
                when (corner) {
                    is ShopTopProductPlainCornersViewModel -> corner.flatMap { it.toCornerStates() }
                    is ShopTopProduct2ColCornerViewModel -> corner.toCornerStates()
                    is ShopTopProduct3ColCornerViewModel -> listOf(ProductCornerHeaderItem(corner, corner.isFooterVisible)) +
                        corner.products.mapIndexed { index, product -> ThreeColCornerProductsItem(product, corner.id, index) } +
                        ProductCornerFooterItem(corner)
                    is ShopTopProductThemeCornerViewModel -> listOf(ThemeProductCornerHeaderItem(corner)) +
                        corner.products.mapIndexed { index, product -> ThemeCornerProductItem(product, corner.id, index) } +
                        ThemeProductCornerFooterItem(corner)
                    else -> emptyList()
                }
            }
            is ShopTopRecipeViewModel -> listOf(RecipesItem(this))
            is ShopTopBookletsViewModel -> booklets.mapIndexed { index, booklet -> BookletItem(booklet, index) }
            is ShopTopImageAnnouncesViewModel -> announces.mapIndexed { index, announce -> ImageAnnounceItem(announce, index) }
            is ShopTopEmptyViewModel -> listOf(EmptyItem(this))
            is ShopTopEmptyBlackViewModel -> listOf(EmptyBlackItem(this))
            is ShopTopOfficialLeafletLinkViewModel -> listOf(OfficialLeafletLinkItem(this))
            is ShopTopOfficialLinksViewModel -> listOf(OfficialLinksItem(this, shopId))
            is ShopTopMakerCampaignSectionViewState -> listOf(MakerCampaignItem(this))
            is ShopTopMiddleAdViewModel -> listOf(AdItem(ad, "ad_${type.name}"))
            is ShopTopBottomAdViewModel -> listOf(AdItem(ad, "ad_${type.name}"))
            is ShopTopEparkPrescriptionReservationViewModel -> listOf(EparkPrescriptionReservationItem(this))
            is ShopTopInformationViewModel -> listOf(ShopInformationItem(this))
            is ShopTopNearShopsViewModel -> listOf(NearShopsItem(this))
            else -> if (type == ShopTopItem.Type.FOOTER_ATTENTION) listOf(FooterAttentionItem) else emptyList()
        }

        /**
         * Emits the header, one single-lane entry per product, then the footer. A corner with id 5
         * and two products gives corner_header_5, corner_product_5_0, corner_product_5_1 and
         * corner_footer_5. The footer is added whatever isFooterVisible says, since that flag only
         * sets the header's hasMore.
         */
        private fun ShopTopProduct2ColCornerViewModel.toCornerStates(): List<ShopListItemState> =
            listOf(ProductCornerHeaderItem(this, isFooterVisible)) +
                products.mapIndexed { index, product -> CornerProductItem(product, id, index) } +
                ProductCornerFooterItem(this)
    }
}
