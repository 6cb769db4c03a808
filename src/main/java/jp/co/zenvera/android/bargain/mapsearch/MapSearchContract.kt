/*
 * Defines the map search contract in three parts. UseCase supplies the data: shop search, keyword
 * completions and the device location. ViewModel exposes the screen state as LiveData and
 * StateFlow and takes UI events through its on* methods. Router.Action lists the navigation and
 * dialog requests that the view model publishes through routerActions for the view to carry out.
 */
package jp.co.zenvera.android.bargain.mapsearch

import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import jp.co.zenvera.android.bargain.mapsearch.composable.MapSearchBusinessCategoryFilter
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShop
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShops
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchPageState
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchQuery
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchState
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel
import kotlinx.coroutines.flow.StateFlow

interface MapSearchContract {
    /**
     * getCurrentLocation falls back to a default location, so a search can always run.
     */
    interface UseCase {
        /**
         * Needs both the query and a position; the suspend modifier means callers must run it in a
         * coroutine.
         */
        suspend fun searchShop(query: MapSearchQuery, latLng: LatLng): MapSearchResultShops

        suspend fun getCompletionKeyword(keyword: String): List<String>

        /**
         * Not suspending, so it answers at once and can be checked before getCurrentLocation is
         * called.
         */
        fun isLocationAvailable(): Boolean

        suspend fun getCurrentLocation(): LatLng
    }

    interface ViewModel {
        /** toast message ids */
        val results: LiveData<Int>
        val uiState: StateFlow<MapSearchState>
        /** sheet and marker state */
        val followedShops: LiveData<MapSearchPageState>
        /** the submitted query */
        val shops: StateFlow<MapSearchQuery>
        /** the camera position to move to */
        val selectedShop: LiveData<LatLng>
        /** the search results */
        val filterState: LiveData<MapSearchResultShops?>
        /** the keyword completions */
        val errorEvents: StateFlow<List<String>>
        val loadingState: LiveData<Boolean>
        /** true on the main menu */
        val isLoading: Boolean
        val isEnableMyLocation: LiveData<Boolean>
        /**
         * The view observes this and maps each Router.Action to a navigation step or a dialog.
         */
        val routerActions: LiveData<Router.Action>

        /**
         * Unlike onSearchClicked, this takes the keyword and the position explicitly.
         */
        fun searchAt(keyword: String, latLng: LatLng)

        fun onChangedKeyword(keyword: String)

        fun onSearchClicked()

        fun onShopClicked(resultShop: MapSearchResultShop)

        fun onItemSelected(result: Int)

        fun onShopFollowClicked(shop: MapSearchResultShop)

        fun onClickShopSubscribe(viewModel: ShopSubscribeButtonViewModel)

        /**
         * Applies the chosen category filter at the given position.
         */
        fun onBusinessCategoryFiltered(businessCategoryFilter: MapSearchBusinessCategoryFilter, latLng: LatLng)

        fun onLocationPermitted()

        fun onMapMoved()

        fun onSearchFocusChanged(isFocused: Boolean)

        fun onStateChanged(newState: Int)

        fun onBackPressed()

        /**
         * Reports whether another page of results can be requested.
         */
        fun canLoadMore(): Boolean

        fun onRetry()
    }

    interface Router {
        /**
         * A sealed class, so a when over Action can cover all seven cases without an else branch.
         * Only GoToShopPreview carries data (the shop); the others are singletons.
         */
        sealed class Action {
            class GoToShopPreview(val shop: ShopModel) : Action()
            object GoToHome : Action()
            object FinishActivity : Action()
            object RequestLocationPermission : Action()
            object ShowPermissionNeverAskAgainMessageDialog : Action()
            object ShowFollowMaxSizeExceededErrorDialog : Action()
            object ShowResultEmptyDialog : Action()
        }
    }
}
