/*
 * Groups the contracts of the shop top screen as nested interfaces inside one holder class. The
 * view model contract merges the impression listener, the click listener and lifecycle
 * observation. One object therefore receives visibility events, taps and lifecycle callbacks, and
 * it exposes list items, loading flags and errors for the UI to observe. Navigation is described
 * as Router.Action values, each carrying only the data its destination needs. A router applies
 * these actions through an extension function on BaseShopTopFragment.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.data.model.Booklet
import jp.co.zenvera.android.bargain.data.model.OfficialLink
import jp.co.zenvera.android.bargain.data.model.ShopSummary
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.feature.shoptop.common.CommercialVideoViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.ShopListItemState
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * Serves only as a namespace with no members of its own, so the nested types are referred to as
 * ShopTopContract.Router, ShopTopContract.ViewModel and so on.
 */
class ShopTopContract {

    /**
     * Marked deprecated with an empty message, so every use compiles with a warning that names no
     * replacement.
     */
    @Deprecated("")
    interface Router {

        /**
         * Sealed, so a when over Action inside navigate can be exhaustive; adding a subclass
         * forces every such when without an else branch to handle it.
         */
        sealed class Action {

            class GoToCommercialVideoDetail(
                val viewModel: CommercialVideoViewModel,
                val chainAndShopName: String
            ) : Action()

            class GoToAnnouncements(
                val shopId: Long,
                val shopStyle: BargainShopStyle,
                val shopAndChainName: String
            ) : Action()

            class GoToCommonWebView(
                val url: String
            ) : Action()

            class GoToAnnouncement(
                val shopId: Long,
                val announceId: Int
            ) : Action()

            class GoToProductCornerDetail(
                val productCorner: ProductCorner,
                val shop: ShopModel,
                val date: BargainDate
            ) : Action()

            /**
             * leafletId defaults to null, so this action can be built from just a shop id and a
             * date without naming a leaflet.
             */
            class GoToLeafletViewer(
                val shopId: Long,
                val bargainDate: BargainDate,
                val leafletId: String? = null
            ) : Action()

            class GoToDispensing(
                val shopId: Long
            ) : Action()

            class GoToShopDetail(
                val shopId: Long
            ) : Action()

            class GoToShopPreview(
                val shopId: Long,
                val shopAndChainName: String,
                val businessCategory: String,
                val bargainShopStyle: BargainShopStyle
            ) : Action()

            class GoToProductDetail(
                val product: Product,
                val shop: ShopModel,
                val bargainDate: BargainDate
            ) : Action()

            /**
             * Unlike the other actions that carry a ShopModel, shop is nullable here, so handlers
             * must cope with a coupon detail requested without a shop.
             */
            class GoToCouponDetail(
                val coupon: Coupon,
                val shop: ShopModel?,
                val bargainDate: BargainDate,
                val transitionSource: CouponDetailLog.TransitionSource
            ) : Action()

            class GoToRecipeList(
                val shopId: Long
            ) : Action()

            class GoToRecipeDetail(
                val recipe: Recipe,
                val shopId: Long
            ) : Action()

            /**
             * A data object because it carries no payload; its single instance compares equal to
             * itself and prints as its name.
             */
            data object ShowFollowMaxError : Action()

            class LunchTelApp(
                val tel: String
            ) : Action()

            class LaunchCustomTabs(
                val url: String
            ) : Action()

            class GoToRecruitment(
                val shopId: Long,
                val shopAndChainName: String
            ) : Action()
        }

        /**
         * Declared as a member extension, so it can only be called where both a Router and a
         * BaseShopTopFragment receiver are in scope, e.g. inside with(router) {
         * fragment.navigate(action) }.
         */
        fun BaseShopTopFragment.navigate(action: Action)
    }

    /**
     * Impログ
     */
    interface ImpListener {
        // Product
        fun onProductImp(product: Product, displayIndex: Int, cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo)

        // Product Corner
        fun onProductCornerVisible(cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo)
        /**
         * The in-view time arrives together with the corner when it leaves the view;
         * ShopTopImpListener forwards it unchanged as inViewTime.
         */
        fun onProductCornerInvisible(cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo, inViewTime: Long)

        // Coupon
        fun onCouponImp(coupon: Coupon, shop: ShopModel)

        // Garapon
        fun onGaraponCouponImp(coupon: Coupon, shop: ShopModel)

        fun onSegmentedDeliveryCouponImp(coupon: Coupon, shop: ShopModel)

        // Recipe
        fun onRecipeImp(recipe: Recipe)
    }

    interface ClickListener {
        // Product
        fun onProductClick(product: Product, shop: ShopModel, displayIndex: Int)

        // Product Corner
        fun onProductCornerClick(productCorner: ProductCorner, cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo)
        fun onProductCornerReadMoreClick(productCorner: ProductCorner, cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo, shop: ShopModel)

        // Coupon
        fun onGaraponCouponClick(coupon: Coupon, shop: ShopModel)
        fun onHeaderCouponClick(coupon: Coupon, shop: ShopModel)
        fun onSegmentedDeliveryCouponClick(coupon: Coupon, shop: ShopModel)
        fun onCouponDetailClick(coupon: Coupon, shop: ShopModel)

        // Recipe
        fun onRecipeClick(recipe: Recipe)

        fun onHeaderLeafletClick()
        fun onLeafletClick(leafletId: String)
        fun onRecipeReadMoreItemClick()
        fun onExternalUrlClick(url: String)
        fun onPrescriptionReservationClick(url: String)
        fun onAnnounceClick(announce: BargainShopImageAnnounceEntity)
        fun onDispensingButtonClick()
        fun onRecipeReadMoreClick()
        fun onDateClick(date: BargainDate)
        fun onShopSummaryClick(shopSummary: ShopSummary)
        fun onUrlClick(url: String)
        fun onBookletClick(booklet: Booklet)
        fun onPickupImageAnnounceClick(announce: BargainShopImageAnnounceEntity)
        fun onReadMoreInformationClick()
        fun onRecruitmentClick(url: String)
        fun onHeaderAnnounceClick(shop: ShopModel)
        fun onOfficialLinkClick(officialLink: OfficialLink)
        fun onOfficialLeafletClick(leafletId: String)
        fun onShopTitleClick()
        fun onShopRecruitmentClick(shop: ShopModel)
        fun onFollowMaxError()
        fun onCommercialVideoClick(viewModel: CommercialVideoViewModel, shop: ShopModel)
        fun onWebLinkClick(url: String)
        fun onTelClick(tel: String)
        fun onOpenUrlClick(url: String)
        /**
         * Star-projected, so callers can observe it but can only read its values as Any?; the
         * element type is left to the implementation.
         */
        val liveData: LiveData<*>
    }

    /**
     * Extending DefaultLifecycleObserver lets the screen register the view model with a lifecycle
     * so its callbacks run automatically. The two listener interfaces let the same object be
     * passed straight to the list items as their callbacks.
     */
    interface ViewModel : ImpListener, ClickListener, DefaultLifecycleObserver {
        val isPreview: Boolean
        /**
         * The only mutable property here, so the screen can switch the displayed bargain date from
         * outside.
         */
        var date: BargainDate
        val shopItems: LiveData<List<ShopListItemState>>
        /**
         * isLoading, isRefreshing, isProcessing and errorState are Compose State, so composables
         * that read them recompose on change. The LiveData members are instead observed through a
         * lifecycle owner.
         */
        val isLoading: State<Boolean>
        val isRefreshing: State<Boolean>
        val isProcessing: State<Boolean>
        /**
         * Nullable, so the absence of an error is expressed as null rather than as a separate
         * flag.
         */
        val errorState: State<ErrorViewState?>
        val toastEvent: LiveData<Int>
        val shopName: LiveData<String>
        fun reloadShopTop()
        fun retryLoad()
        /**
         * subscribedId is nullable, so a call may pass no id at all; route is typed from
         * ShopSubscribeLog and is passed along with source.
         */
        fun changeSubscribe(subscribedId: Int?, source: String, route: ShopSubscribeLog.Route)
    }
}
