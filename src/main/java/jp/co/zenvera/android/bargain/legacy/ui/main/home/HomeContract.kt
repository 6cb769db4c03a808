/*
 * Declares how the home screen's fragment, view model and navigation fit together. The view model
 * publishes UI state as LiveData and Compose State and emits Router.Action values on routerEvent.
 * The fragment observes that stream and hands each action to the router, while the View side lets
 * others scroll its pager.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData

import jp.co.zenvera.android.bargain.model.ShopFrontTabType

interface HomeContract {

    interface View {
        fun scrollToTop()
        fun scrollToShop(shopId: Long, smoothScroll: Boolean)
    }

    interface Router {
        /**
         * Declared as an extension on Fragment, so callers invoke it inside with(router) with a
         * fragment as receiver.
         */
        fun Fragment.route(action: Action)

        sealed class Action {
            data object GoToSetting : Action()
            data object GoToInformationList : Action()
            data class GoToShopFront(val shopId: Long, val initialTab: ShopFrontTabType) : Action()
            data class GoToMemo(val shopId: Long?) : Action()
        }
    }

    /**
     * Extends LifecycleObserver so the fragment can register it on its own lifecycle.
     */
    interface ViewModel : LifecycleObserver {
        // --- UI State ---
        /**
         * Mutable, so the view sets the page it shows.
         */
        val selectedTab: MutableState<Int>
        val bottomBarState: State<BottomBarState>
        val tabs: LiveData<List<TabItemViewState>>
        val isLoading: LiveData<Boolean>
        val loadError: LiveData<Exception?>

        // --- UI Events ---
        val hasUnreadMail: LiveData<Boolean>
        val routerEvent: LiveData<Router.Action>

        // --- User Actions ---
        fun goToMemoList(currentPage: Int)
        fun openShopFront(shopId: Long, initialTab: ShopFrontTabType)
        fun onClickCloseShopFrontBanner()
        fun onBackPressed()
        fun goToSetting()
        fun goToInformationList()
        fun onMemoFabClick()
    }
}
