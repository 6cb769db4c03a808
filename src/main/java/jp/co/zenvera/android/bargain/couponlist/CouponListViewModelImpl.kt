/*
 * Drives the coupon list screen: it builds a paged flow of item view states, and it turns item
 * impressions and clicks into analytics log calls and navigation actions. The view model passes
 * itself as both the impression listener and the click listener to the item view state creator, so
 * items built by that creator report back through the methods here. Impression handlers only write
 * logs. Click handlers write a click log first, then post one navigation action to a LiveEvent
 * that the screen observes.
 */
package jp.co.zenvera.android.bargain.couponlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.hadilq.liveevent.LiveEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.co.zenvera.android.bargain.couponlist.paging.CouponListPagingSource
import jp.co.zenvera.android.bargain.couponlist.process.CouponListDataRequester
import jp.co.zenvera.android.bargain.couponlist.process.CouponListItemViewStateCreator
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListItemViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListPostedShopRowViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListReadMoreButtonViewState
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.log.log.CouponListLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.usecase.userlocation.GetUserEstimatedLocationUseCase
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * クーポン一覧画面のViewModel
 */
class CouponListViewModelImpl @AssistedInject constructor(
    dataRequesterFactory: CouponListDataRequester.Factory,
    itemViewStateCreatorFactory: CouponListItemViewStateCreator.Factory,
    getUserEstimatedLocationUseCase: GetUserEstimatedLocationUseCase,
    @Assisted imageRequestConfigs: List<ImageRequestConfig?>
) : ViewModel(), CouponListViewModel, ItemImpListener, ItemClickListener {

    /**
     * This is a getter, so Timber.tag is called again on every access; a Timber tag applies only
     * to the next log call, so a stored tree would lose it after one use.
     */
    private val logTree: Timber.Tree
        get() = Timber.tag("CouponListViewModelImpl")

    /**
     * Null entries in the assisted config list are dropped before the requester sees them, so [a,
     * null, b] arrives as [a, b], and an all-null list arrives empty.
     */
    private val dataRequester = dataRequesterFactory.create(imageRequestConfigs.filterNotNull())

    /**
     * Property initializers run in declaration order, so this must stay above pagingData, which
     * reads it. Passing this as both listeners is what routes item events back into the overrides
     * below.
     */
    private val itemViewStateCreator = itemViewStateCreatorFactory.create(
        itemImpListener = this,
        itemClickListener = this
    )

    /**
     * Carries one-shot navigation requests; LiveEvent hands each posted value to current observers
     * once and does not replay it to observers added later.
     */
    private val navigationEvent = LiveEvent<CouponListNavigationProvider.Action?>()

    /**
     * The flow is built once per view model. cachedIn shares the loaded pages between collectors
     * and keeps them until viewModelScope is cancelled, so a screen that collects again after
     * rotation reuses the pages instead of paging from the start.
     */
    private val pagingData: Flow<PagingData<CouponListItemViewState>> = CouponListPagingSource.createPagingFlow(
        useCase = dataRequester,
        getUserEstimatedLocationUseCase = getUserEstimatedLocationUseCase,
        itemViewStateCreator = itemViewStateCreator
    ).cachedIn(
        scope = viewModelScope
    )

    /**
     * Returns the same cached flow on every read, so reading it again does not start a new paging
     * session.
     */
    override val eventFlow: Flow<PagingData<CouponListItemViewState>>
        get() = pagingData

    override val navigationActions: LiveEvent<CouponListNavigationProvider.Action?>
        get() = navigationEvent

    override fun onRecommendedChainShopImpression(
        shop: ShopModel,
    ) {
        logTree.d("onImpRecommendedChainShop:${shop.displayName}")
        CouponListLog.RecommendedChainShop.imp(shop.id)
    }

    override fun onRecommendedChainShopClick(shop: ShopModel) {
        CouponListLog.RecommendedChainShop.click(shop.id)
        // postValue can be called from any thread; observers receive the action later on the main
        // thread.
        navigationActions.postValue(CouponListNavigationProvider.Action.GoToShopCouponList(shop))
    }

    override fun onPostedShopCouponImpression(
        type: CouponListPostedShopRowViewState.Type,
        coupon: Coupon,
        shop: ShopModel
    ) {
        logTree.d("onImpPostedShopCoupon:${type.name}_${coupon.id}_${coupon.name}")

        // This is a when expression, so it must cover every Type; adding an enum value fails
        // compilation here until a log is mapped. The same mapping is repeated in
        // onPostedShopCouponClick, and the two should stay in step.
        val log = when (type) {
            CouponListPostedShopRowViewState.Type.GARAPON -> CouponListLog.Coupon.Garapon
            CouponListPostedShopRowViewState.Type.DAILY_CATEGORIES_SHOPS -> CouponListLog.Coupon.DailyCategoriesShop
            CouponListPostedShopRowViewState.Type.FOOD_CATEGORIES_SHOPS -> CouponListLog.Coupon.FoodCategoriesShop
            CouponListPostedShopRowViewState.Type.OTHER_CATEGORIES_SHOPS -> CouponListLog.Coupon.OtherCategoriesShop
        }
        log.imp(coupon.id, shop.id)
    }

    override fun onNewArrivalsPostedShopReadMoreImpression() {
        logTree.d("onImpNewArrivalsPostedShopReadMore")
        CouponListLog.Item.ReadMoreNewArrivalsPostedShop.imp()
    }

    override fun onNewArrivalsPostedShopReadMoreClick(location: UserEstimatedLocation) {
        CouponListLog.Item.ReadMoreNewArrivalsPostedShop.click()
        navigationActions.postValue(
            CouponListNavigationProvider.Action.GoToNewArrivalsPostedShopList(location)
        )
    }

    /**
     * Uses the same NewArrivalsPostedShop log object as the matching click below, with imp instead
     * of click.
     */
    override fun onNewArrivalsPostedShopCouponImpression(coupon: Coupon, shop: ShopModel) {
        logTree.d("onImpNewArrivalsPostedShopCoupon:${coupon.id}_${coupon.name}")
        CouponListLog.Coupon.NewArrivalsPostedShop.imp(coupon.id, shop.id)
    }

    override fun onNewArrivalsPostedShopCouponClick(coupon: Coupon, shop: ShopModel) {
        CouponListLog.Coupon.NewArrivalsPostedShop.click(coupon.id, shop.id)
        navigationActions.postValue(CouponListNavigationProvider.Action.GoToCouponDetail(
            coupon = coupon,
            shop = shop,
            transitionSource = CouponDetailLog.TransitionSource.COUPON_LIST_NEW_ARRIVALS_POSTED_SHOP
        ))
    }

    /**
     * This has the same type-to-log mapping as onReadMoreButtonClick, which calls click instead of
     * imp on the result.
     */
    override fun onReadMoreButtonImpression(type: CouponListReadMoreButtonViewState.Type) {
        val log = when (type) {
            CouponListReadMoreButtonViewState.Type.DAILY_CATEGORIES_SHOPS -> CouponListLog.Item.ReadMoreDailyCategoriesShop
            CouponListReadMoreButtonViewState.Type.FOOD_CATEGORIES_SHOPS -> CouponListLog.Item.ReadMoreFoodCategoriesShop
            CouponListReadMoreButtonViewState.Type.OTHER_CATEGORIES_SHOPS -> CouponListLog.Item.ReadMoreOtherCategoriesShop
        }
        log.imp()
    }

    override fun onAddRequestImpression() {
        logTree.d("onImpAddRequest")
        CouponListLog.Item.AddRequest.imp()
    }

    override fun onPostedShopCouponClick(
        type: CouponListPostedShopRowViewState.Type,
        coupon: Coupon,
        shop: ShopModel
    ) {
        val log = when (type) {
            CouponListPostedShopRowViewState.Type.GARAPON -> CouponListLog.Coupon.Garapon
            CouponListPostedShopRowViewState.Type.DAILY_CATEGORIES_SHOPS -> CouponListLog.Coupon.DailyCategoriesShop
            CouponListPostedShopRowViewState.Type.FOOD_CATEGORIES_SHOPS -> CouponListLog.Coupon.FoodCategoriesShop
            CouponListPostedShopRowViewState.Type.OTHER_CATEGORIES_SHOPS -> CouponListLog.Coupon.OtherCategoriesShop
        }
        log.click(coupon.id, shop.id)

        // GARAPON goes to its own action, which carries no transition source. Every other type
        // goes to coupon detail with a source that matches the row type, so DAILY_CATEGORIES_SHOPS
        // yields COUPON_LIST_DAILY_CATEGORIES_SHOP.
        navigationActions.postValue(if (type == CouponListPostedShopRowViewState.Type.GARAPON) {
            CouponListNavigationProvider.Action.GoToCouponDetailWithGarapon(coupon, shop)
        } else {
            val transitionSource = when (type) {
                // The if above has already taken GARAPON, so this branch is never reached; it
                // exists only to keep the when exhaustive.
                CouponListPostedShopRowViewState.Type.GARAPON -> throw IllegalStateException()
                CouponListPostedShopRowViewState.Type.DAILY_CATEGORIES_SHOPS -> CouponDetailLog.TransitionSource.COUPON_LIST_DAILY_CATEGORIES_SHOP
                CouponListPostedShopRowViewState.Type.FOOD_CATEGORIES_SHOPS -> CouponDetailLog.TransitionSource.COUPON_LIST_FOOD_CATEGORIES_SHOP
                CouponListPostedShopRowViewState.Type.OTHER_CATEGORIES_SHOPS -> CouponDetailLog.TransitionSource.COUPON_LIST_OTHER_CATEGORIES_SHOP
            }

            CouponListNavigationProvider.Action.GoToCouponDetail(
                coupon = coupon,
                shop = shop,
                transitionSource = transitionSource
            )
        })
    }

    /**
     * Logs under AddRequest and posts the suggestion action that carries the location the item
     * supplied.
     */
    override fun onAddRequestSuggestionClick(location: UserEstimatedLocation) {
        CouponListLog.Item.AddRequest.click()
        navigationActions.postValue(
            CouponListNavigationProvider.Action.GoToSuggestionFromAddRequest(location)
        )
    }

    /**
     * This is the empty-state entry point: it logs under AddRequestEmpty and posts its own action
     * type, which keeps it apart from onAddRequestSuggestionClick.
     */
    override fun onEmptyAddRequestSuggestionClick(location: UserEstimatedLocation) {
        CouponListLog.Item.AddRequestEmpty.click()
        navigationActions.postValue(
            CouponListNavigationProvider.Action.GoToSuggestionFromEmpty(location)
        )
    }

    /**
     * Passes the transition source and the page-view count through unchanged; the caller keeps the
     * count.
     */
    override fun onScreenEntered(transitionSource: CouponListLog.TransitionSource, pvCount: Int) {
        CouponListLog.pv(transitionSource, pvCount)
    }

    override fun onSegmentedDeliveryCouponImpression(
        coupon: Coupon,
        shop: ShopModel
    ) {
        logTree.d("onImpSegmentedDeliveryCoupon:${coupon.id}_${coupon.name}")
        CouponListLog.Coupon.SegmentedDelivery.imp(
            couponId = coupon.id,
            shopId = shop.id
        )
    }

    override fun onSegmentedDeliveryCouponClick(
        coupon: Coupon,
        shop: ShopModel
    ) {
        CouponListLog.Coupon.SegmentedDelivery.click(
            couponId = coupon.id,
            shopId = shop.id,
        )
        // The third argument is positional and fills transitionSource, after coupon and shop are
        // given by name.
        navigationActions.postValue(CouponListNavigationProvider.Action.GoToCouponDetail(
            coupon = coupon,
            shop = shop,
            CouponDetailLog.TransitionSource.COUPON_LIST_SEGMENTED_DELIVERY
        ))
    }

    override fun onReadMoreButtonClick(
        type: CouponListReadMoreButtonViewState.Type,
        location: UserEstimatedLocation
    ) {
        val log = when (type) {
            CouponListReadMoreButtonViewState.Type.DAILY_CATEGORIES_SHOPS -> CouponListLog.Item.ReadMoreDailyCategoriesShop
            CouponListReadMoreButtonViewState.Type.FOOD_CATEGORIES_SHOPS -> CouponListLog.Item.ReadMoreFoodCategoriesShop
            CouponListReadMoreButtonViewState.Type.OTHER_CATEGORIES_SHOPS -> CouponListLog.Item.ReadMoreOtherCategoriesShop
        }
        log.click()
        // Each read-more type maps to the shop list action for that category, and the action
        // carries the location passed with the click.
        navigationActions.postValue(when (type) {
            CouponListReadMoreButtonViewState.Type.DAILY_CATEGORIES_SHOPS -> CouponListNavigationProvider.Action.GoToDailyCategoriesShopList(
                location
            )

            CouponListReadMoreButtonViewState.Type.FOOD_CATEGORIES_SHOPS -> CouponListNavigationProvider.Action.GoToFoodCategoriesShopList(
                location
            )

            CouponListReadMoreButtonViewState.Type.OTHER_CATEGORIES_SHOPS -> CouponListNavigationProvider.Action.GoToOtherCategoriesShopList(
                location
            )
        })
    }

    /**
     * Dagger generates the implementation and supplies the injected dependencies; callers pass
     * only the image request configs.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(imageRequestConfigsForOther: List<ImageRequestConfig?>): CouponListViewModelImpl
    }
}
