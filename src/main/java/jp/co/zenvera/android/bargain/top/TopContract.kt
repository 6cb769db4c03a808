package jp.co.zenvera.android.bargain.top

import androidx.compose.runtime.State
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.log.log.top.TopSectionLogType
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.incidentbanner.IncidentBanner
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.top.section.commercialvideo.TopCommercialVideoViewState
import jp.co.zenvera.android.bargain.top.states.TopGroupState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal interface TopContract {

    /**
     * Extends DefaultLifecycleObserver so the fragment can register it directly with its lifecycle
     * and it receives the lifecycle callbacks.
     */
    interface ViewModel : DefaultLifecycleObserver {
        /**
         * The load error, or null; the error view shows while it is non-null.
         */
        val loadingState: LiveData<Throwable?>
        /**
         * True while a load shows the progress frame.
         */
        val errorMessage: LiveData<Boolean>
        /**
         * True once every group of the current load has arrived; the footer follows the list then.
         */
        val allSectionsAppeared: StateFlow<Boolean>
        /**
         * True when the list is drawn and may scroll to the leaflet section.
         */
        val isDisplayReady: StateFlow<Boolean>
        /**
         * Null means no pending action. The fragment navigates only on non-null values and ignores
         * null.
         */
        val navigationActions: LiveData<TopNavigation.Action?>
        /**
         * Each event scrolls the list back to its first item.
         */
        val events: SharedFlow<Unit>
        /**
         * A string resource the fragment shows as a toast.
         */
        val toastMessageResId: LiveData<Int?>
        /**
         * True while the swipe-refresh indicator shows.
         */
        val isRefreshing: LiveData<Boolean>
        /**
         * The fragment treats a non-empty list as the screen being fully drawn and stops its boot
         * traces there.
         */
        val sections: StateFlow<List<TopGroupState>>
        /**
         * False while the new-shop notify banner is following its shop; the banner shows its
         * loading state then.
         */
        val displayState: State<Boolean>
        val shouldShowTopBanner: Boolean

        fun onLoad()

        fun onRetryRequested()

        fun onRefresh()

        /**
         * The fragment calls this from onTabSelected.
         */
        fun onPageShown()

        fun logSectionClick(logType: TopSectionLogType)

        fun setToastNotification()
    }

    interface TopSectionClickListener {
        fun onClickCouponReadMore()
        fun onClickRegisterLeafletCompareProducts()
        fun onClickTodayProductReadMore()
        fun onClickMyArea(myArea: MyArea)
        fun onClickDatePicker(initialOpenedDate: BargainDate)
        fun onClickCoupon(coupon: Coupon)
        fun onClickShop(shopId: Long, chainAndShopName: String)
        fun onClickMore()
        fun onClickAnnouncement(announcement: TopSectionContent.GroupService.Announcement)
        fun onClickWatchItem(watchItem: WatchItem)
        fun onClickRecipe(recipe: Recipe)
        fun onClickRecipeReadMore()
        fun onClickVideo(videoItem: TopCommercialVideoViewState.Item)
        /**
         * leafletId defaults to null, so callers can open a shop's tomorrow leaflet without naming
         * a specific leaflet.
         */
        fun onClickTomorrowLeaflet(shopId: Long, leafletId: String? = null)
        fun onClickIncidentBanner(incidentBanner: IncidentBanner)
        fun onClickBannerUrl(url: String)
        fun onClickLinkUrl(url: String)
        fun onClickLeaflet(shopId: Long, leafletId: String, isShowPrLabelOnFirstShopLeaflets: Boolean)
        fun onClickSeeAll()
        fun onClickLeafletCompareCard(watchItem: WatchItem)
        fun onClickNewsArticle(article: TopSectionContent.ZenveraNews.Article)
        fun onClickDynamicDestination(dynamicDestination: TopSectionContent.HasDynamicDestination)
        fun onClickBrowseProductsReadMore()
        fun onClickProduct(shopId: Long, chainAndShopName: String, productId: String)
    }
}
