/*
 * Builds the ordered list of item view states for the coupon list screen from one request data
 * object. `create` calls one builder per section. Each builder returns either an empty list or a
 * section title followed by its items, and the sections are joined in a fixed order. An ad is
 * inserted only after its preceding section when that section is non-empty, and a single closing
 * item is always appended. Both listeners are captured in the callback lambdas of the view states,
 * so impressions and clicks from every item reach them. Instances are obtained through `Factory`,
 * which supplies those listeners.
 */
package jp.co.zenvera.android.bargain.couponlist.process

import jp.co.zenvera.android.bargain.model.Coupon
import androidx.lifecycle.LiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.co.zenvera.android.bargain.couponlist.ItemClickListener
import jp.co.zenvera.android.bargain.couponlist.ItemImpListener
import jp.co.zenvera.android.bargain.couponlist.data.CouponListRequestData
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListAdViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListItemViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListRecommendedChainShopsViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListSectionTitleViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListPostedShopRowViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListReadMoreButtonViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.empty.CouponListEmptyViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.newarrivalsposted.CouponListNewArrivalsPostedSectionTitleViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.newarrivalsposted.CouponListNewArrivalsPostedViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.newarrivalsposted.CouponListSegmentedDeliveriesViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.postrequest.CouponListAddRequestViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.segmented_delivery.CouponListSegmentedDeliveriesSectionTitleViewState
import jp.co.zenvera.android.bargain.data.model.CouponPostedShops
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation

/**
 * Holds no state besides the two listeners, so `create` can be called repeatedly and returns a new
 * list each time.
 */
class CouponListItemViewStateCreator @AssistedInject constructor(
        @Assisted private val impListener: ItemImpListener,
        @Assisted private val clickListener: ItemClickListener
) {

    /**
     * Example: if only the food categories section has two shops and no read-more, the result is
     * title, row, row, middle ad, then the add-request item, for five items in all.
     */
    fun create(data: CouponListRequestData): List<CouponListItemViewState> {
        val segmentedDeliveries = createSegmentedDeliveries(data)
        val garapon = createGarapon(data)
        val newArrivalsPostedShops = createNewArrivalsPostedShops(data)
        val dailyCategoriesShops = createDailyCategoriesShops(data)
        val recommendedChainShops = createRecommendedChainShops(data)
        // 広告は直前のセクションがある場合のみ表示
        val topAd = if (recommendedChainShops.isEmpty()) listOf<CouponListItemViewState>()
        else createAd(data, CouponListAdViewState.Position.TOP)
        val foodCategoriesShops = createFoodCategoriesShops(data)
        // Each ad depends only on the section directly before it, so the top ad still appears when
        // earlier sections like garapon are empty.
        val middleAd = if (foodCategoriesShops.isEmpty()) listOf<CouponListItemViewState>()
        else createAd(data, CouponListAdViewState.Position.MIDDLE)
        val otherCategoriesShops = createOtherCategoriesShops(data)
        // `isEmpty()` inside `apply` refers to this new list, so it must be checked after `addAll`
        // and before the closing item is added.
        return mutableListOf<CouponListItemViewState>().apply {
            addAll(segmentedDeliveries +
                    garapon +
                    newArrivalsPostedShops +
                    dailyCategoriesShops +
                    recommendedChainShops +
                    topAd +
                    foodCategoriesShops +
                    middleAd +
                    otherCategoriesShops
            )
            // The empty-state item appears only when every section produced nothing, since ads
            // cannot exist without their preceding section; otherwise the add-request prompt
            // closes the list.
            add(
                    if (isEmpty()) {
                        createEmpty(data)
                    } else {
                        createAddRequest(data)
                    }
            )
        }
    }

    /**
     * 広告を作成
     */
    private fun createAd(data: CouponListRequestData, position: CouponListAdViewState.Position): List<CouponListItemViewState> {
        // Both positions wrap the same `data.ad`; only the position differs.
        return listOf(CouponListAdViewState(data.ad, position))
    }

    /**
     * クーポン追加リクエストのViewState
     */
    private fun createAddRequest(data: CouponListRequestData): CouponListAddRequestViewState {
        // The click callback forwards its single argument unchanged to the click listener.
        return CouponListAddRequestViewState(
                location = data.location,
                onImp = { impListener.onAddRequestImpression() },
                onClickAddRequest = { clickListener.onAddRequestSuggestionClick(it) }
        )
    }

    /**
     * Shared builder for the daily, food and other category sections. It returns the title, one
     * row per posted shop, and a read-more button when `hasReadMore` is true. Example: three shops
     * with `hasReadMore == true` give title, three rows and the button, five items in all. With
     * `hasReadMore` false or null they give four items, and the last row is styled as the bottom.
     */
    private fun createPostedShops(
            shops: CouponPostedShops?,
            shopType: CouponListPostedShopRowViewState.Type,
            readMoreButtonType: CouponListReadMoreButtonViewState.Type,
            title: CouponListSectionTitleViewState,
            location: UserEstimatedLocation,
            subscribedShopData: LiveData<*>,
            itemImpListener: ItemImpListener,
            itemClickListener: ItemClickListener,
    ): List<CouponListItemViewState> {
        // The `takeIf` keeps `first()` and `last()` from throwing on an empty list. The inner
        // `return` exits the whole function, so the `?:` fallback applies only when `shops` is
        // null or empty.
        return shops?.takeIf { it.isNotEmpty() }?.let { postedShops ->
            return postedShops.map {
                CouponListPostedShopRowViewState(
                        type = shopType,
                        shop = it.shop,
                        coupons = it.coupons.filterIsInstance<Coupon>(),
                        subscribedShopData = subscribedShopData,
                        onImpPostedShopCoupon = { type, coupon, shop -> itemImpListener.onPostedShopCouponImpression(type, coupon, shop) },
                        onClickPostedShopCoupon = { type, coupon, shop -> itemClickListener.onPostedShopCouponClick(type, coupon, shop) }
                )
            }.apply {
                // 最初と最後の行は上下の余白を除く
                first().setHeaderTopPadding(false)
                // `hasReadMore` is nullable and null counts as false. When the button follows, the
                // last row keeps its normal bottom. With a single shop, both calls act on the same
                // row.
                if (postedShops.hasReadMore != true) last().applyBottomBorderOnly()
            }.toMutableList<CouponListItemViewState>().apply {
                // 加盟店の続きを見るボダンを追加
                val chainShopReadMoreButtonData =
                        takeIf { postedShops.hasReadMore == true }?.let {
                            // Built only when `hasReadMore` is true; `takeIf` on the non-null list
                            // serves only as that condition. The lambda parameter
                            // `readMoreButtonType` shadows the function parameter and carries
                            // whatever value the button passes back.
                            CouponListReadMoreButtonViewState(
                                    type = readMoreButtonType,
                                    location = location,
                                    onImp = { readMoreButtonType -> itemImpListener.onReadMoreButtonImpression(readMoreButtonType) },
                                    onClick = { readMoreButtonType, position -> itemClickListener.onReadMoreButtonClick(readMoreButtonType, position) }
                            )
                        }
                // 見出しを先頭に追加
                add(0, title)
                // Added after the title insertion, so the button always ends up last in the
                // section.
                chainShopReadMoreButtonData?.let {
                    // 続きを見るボタン追加
                    add(chainShopReadMoreButtonData)
                }
            }
        } ?: listOf<CouponListItemViewState>()
    }

    /**
     * Second posted-shops section; in `create` it sits after new arrivals and before recommended
     * chain shops.
     */
    private fun createDailyCategoriesShops(data: CouponListRequestData): List<CouponListItemViewState> {
        return createPostedShops(
                shops = data.dailyCategoriesShops,
                shopType = CouponListPostedShopRowViewState.Type.DAILY_CATEGORIES_SHOPS,
                readMoreButtonType = CouponListReadMoreButtonViewState.Type.DAILY_CATEGORIES_SHOPS,
                title = CouponListSectionTitleViewState.DailyCategoriesShops,
                location = data.location,
                subscribedShopData = data.subscribedShopData,
                itemImpListener = impListener,
                itemClickListener = clickListener
        )
    }

    /**
     * なるべくクーポンないよ画面のViewState
     */
    private fun createEmpty(data: CouponListRequestData): CouponListEmptyViewState {
        // Only used when the list would otherwise be empty; its click is routed to a separate
        // listener method from the add-request prompt.
        return CouponListEmptyViewState(
                location = data.location,
                onClickPostRequest = { clickListener.onEmptyAddRequestSuggestionClick(it) }
        )
    }

    /**
     * A non-empty result here is what enables the middle ad in `create`.
     */
    private fun createFoodCategoriesShops(data: CouponListRequestData): List<CouponListItemViewState> {
        return createPostedShops(
                shops = data.foodCategoriesShops,
                shopType = CouponListPostedShopRowViewState.Type.FOOD_CATEGORIES_SHOPS,
                readMoreButtonType = CouponListReadMoreButtonViewState.Type.FOOD_CATEGORIES_SHOPS,
                title = CouponListSectionTitleViewState.FoodCategoriesShops,
                location = data.location,
                subscribedShopData = data.subscribedShopData,
                itemImpListener = impListener,
                itemClickListener = clickListener
        )
    }

    /**
     * Coupons are grouped by shop id into one row per shop, in first-seen order. Example: A(shop
     * 1), B(shop 2), C(shop 1) give rows [A, C] and [B]. Coupons without a shop fall into the
     * null-id group, and `error` then throws `IllegalStateException` out of `create`.
     */
    private fun createGarapon(data: CouponListRequestData): List<CouponListItemViewState> {
        return data.garaponCoupons?.takeIf { it.isNotEmpty() }
                ?.groupBy { it.shop?.id }
                ?.map {
                    CouponListPostedShopRowViewState(
                            type = CouponListPostedShopRowViewState.Type.GARAPON,
                            shop = it.value.first().shop ?: error("Garapon coupon hasn't shop."),
                            coupons = it.value,
                            subscribedShopData = data.subscribedShopData,
                            onImpPostedShopCoupon = { type, coupon, shop -> impListener.onPostedShopCouponImpression(type, coupon, shop) },
                            onClickPostedShopCoupon = { type, coupon, shop -> clickListener.onPostedShopCouponClick(type, coupon, shop) }
                    )
                }
                ?.apply {
                    // 最初と最後の行は上下の余白を除く
                    first().setHeaderTopPadding(false)
                    // There is never a read-more button here, so the last row always gets the
                    // bottom-only border.
                    last().applyBottomBorderOnly()
                }?.toMutableList<CouponListItemViewState>()
                ?.apply {
                    // 見出しを先頭に追加
                    add(0, CouponListSectionTitleViewState.Garapon)
                }
                ?: emptyList()
    }


    /**
     * Produces exactly two items, a title and one view state holding the whole non-empty model;
     * null or empty data yields nothing.
     */
    private fun createNewArrivalsPostedShops(data: CouponListRequestData): List<CouponListItemViewState> {
        return data.newArrivalsPostedShops?.takeIf { it.isNotEmpty() }?.let {
            val newArrivalsPostedViewState = CouponListNewArrivalsPostedViewState(
                    model = it,
                    onImpCouponCard = { coupon, shop -> impListener.onNewArrivalsPostedShopCouponImpression(coupon, shop) },
                    onClickCouponCard = { coupon, shop -> clickListener.onNewArrivalsPostedShopCouponClick(coupon, shop) }
            )

            // The title gets the same posted shops as the body and adds its own read-more
            // callbacks.
            listOf(
                    CouponListNewArrivalsPostedSectionTitleViewState(
                            couponPostedShops = data.newArrivalsPostedShops,
                            location = data.location,
                            onImpReadMore = { impListener.onNewArrivalsPostedShopReadMoreImpression() },
                            onClickReadMore = { clickListener.onNewArrivalsPostedShopReadMoreClick(it) },
                    ),
                    newArrivalsPostedViewState
            )
        } ?: listOf()
    }

    /**
     * Last section before the closing item, and it has no ad after it.
     */
    private fun createOtherCategoriesShops(data: CouponListRequestData): List<CouponListItemViewState> {
        return createPostedShops(
                shops = data.otherCategoriesShops,
                shopType = CouponListPostedShopRowViewState.Type.OTHER_CATEGORIES_SHOPS,
                readMoreButtonType = CouponListReadMoreButtonViewState.Type.OTHER_CATEGORIES_SHOPS,
                title = CouponListSectionTitleViewState.OtherCategoriesShops,
                location = data.location,
                subscribedShopData = data.subscribedShopData,
                itemImpListener = impListener,
                itemClickListener = clickListener
        )
    }

    /**
     * 補助チェーン店ViewState
     */
    private fun createRecommendedChainShops(data: CouponListRequestData): List<CouponListItemViewState> {
        // All shops go into one view state rather than one row each; the list keeps only each
        // entry's `shop`. A non-empty result enables the top ad.
        return data.recommendedChainShops?.takeIf { it.isNotEmpty() }?.let {
            val viewState = CouponListRecommendedChainShopsViewState(
                    shops = it.map { it.shop },
                    onImpShop = { impListener.onRecommendedChainShopImpression(it) },
                    onClickShop = { clickListener.onRecommendedChainShopClick(it) }
            )
            // 「補助チェーン店」見出しを表示する必要があるのでlistOfでViewState連結
            listOf(
                    CouponListSectionTitleViewState.RecommendedChainShops,
                    viewState
            )
        } ?: listOf()
    }

    /**
     * セグメント配信ViewState
     */
    private fun createSegmentedDeliveries(data: CouponListRequestData): List<CouponListItemViewState> {
        // Only null is checked, not emptiness. A non-null empty coupon list still yields the title
        // and the view state, and that alone keeps the empty-state item from appearing.
        return data.segmentedDeliveryCoupons?.let {
            val viewState = CouponListSegmentedDeliveriesViewState(
                    coupons = it,
                    onImpCouponCard = { coupon, shop -> impListener.onSegmentedDeliveryCouponImpression(coupon, shop) },
                    onClickCouponCard = { coupon, shop -> clickListener.onSegmentedDeliveryCouponClick(coupon, shop) }
            )
            // 見出しを表示する必要があるのでlistOfでViewState連結
            listOf(
                    CouponListSegmentedDeliveriesSectionTitleViewState(),
                    viewState
            )
        } ?: listOf()
    }

    /**
     * Dagger generates this factory's implementation; callers pass in the two listeners, and any
     * other constructor dependencies would come from injection.
     */
    @AssistedFactory
    abstract class Factory {
        abstract fun create(itemImpListener: ItemImpListener, itemClickListener: ItemClickListener): CouponListItemViewStateCreator
    }
}
