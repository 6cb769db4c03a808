package jp.co.zenvera.android.bargain.mapsearch

import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import jp.co.zenvera.android.bargain.mapsearch.composable.MapSearchBusinessCategoryFilter
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShop
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchQuery
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel
import kotlinx.coroutines.flow.StateFlow

interface MapSearchContract {
    /**
     * Both loadLastQuery and searchShops allow a null query, so a search can run with only a
     * location.
     */
    interface UseCase {
        suspend fun loadLastQuery(): MapSearchQuery?
        suspend fun searchShops(query: MapSearchQuery?, latLng: LatLng): List<MapSearchResultShop>

        suspend fun searchShopsByKeyword(keyword: String): List<MapSearchResultShop>

        fun isLocationAvailable(): Boolean
    }

    interface ViewModel {
        /**
         * uiState, results, filterState and errorEvents are star-projected, so code using this
         * interface can read their values only as Any?.
         */
        val uiState: StateFlow<*>
        val results: LiveData<*>
        val shops: StateFlow<List<MapSearchResultShop>>
        val filterState: StateFlow<*>
        /**
         * isLoading and canLoadMore are plain values read at call time; loadingState is the
         * observable form of the loading flag.
         */
        val isLoading: Boolean
        val canLoadMore: Boolean
        val currentQuery: LiveData<MapSearchQuery?>
        val selectedShop: LiveData<MapSearchResultShop?>
        val followedShops: LiveData<Set<Int>>
        /**
         * The held action is nullable, so observers must treat null as no pending navigation.
         */
        val routerActions: LiveData<Router.Action?>
        val errorEvents: LiveData<*>
        val loadingState: LiveData<Boolean>

        fun searchAt(keyword: String?, latLng: LatLng)

        fun onKeywordChanged(keyword: String)

        fun onSearchClicked()

        fun onShopClicked(shop: MapSearchResultShop)

        fun onItemSelected(result: Int)

        fun onShopFollowClicked(resultShop: MapSearchResultShop)

        fun bindSubscribeButton(viewModel: ShopSubscribeButtonViewModel)

        fun onBusinessCategoryFiltered(filter: MapSearchBusinessCategoryFilter, latLng: LatLng)

        fun onMapReady()

        fun onMapMoved()

        fun onSearchFocusChanged(isFocused: Boolean)

        fun onStateChanged(newState: Int)

        fun onBackPressed()

        fun onRetry()
    }

    interface Router {
        /**
         * Sealed, so a when over an Action can be exhaustive. Only GoToShopPreview carries data;
         * the others are singletons.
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
