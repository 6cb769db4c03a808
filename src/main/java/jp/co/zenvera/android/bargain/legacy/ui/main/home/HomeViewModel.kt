/*
 * Drives the home screen: it loads the tab list, turns it into tab view states, logs newly shown
 * web view tabs, picks the bottom bar mode and sends navigation actions. Tabs are loaded on
 * create, on back press, on resume when the repository flags a reload, and on each repository
 * reload event. Every load runs loadHomeTabs, which on success passes the data through updateTab
 * into tabs and then into trackWebViewTabs. On failure it empties tabs and publishes the error
 * instead. The shared state is tabs, with the top tab at index 0, and the list of web view tab ids
 * from the last load.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository
import jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeContract.Router
import jp.co.zenvera.android.bargain.log.log.CustomWebViewTabLog
import jp.co.zenvera.android.bargain.model.ShopFrontTabType
import jp.co.zenvera.android.bargain.preferences.ShopFrontState
import jp.co.zenvera.android.bargain.usecase.information.CheckUnreadMailExistenceUseCase
import jp.co.zenvera.android.bargain.usecase.main.home.GetHomeTabException
import jp.co.zenvera.android.bargain.usecase.main.home.GetHomeTabItemUseCase
import jp.co.zenvera.android.bargain.usecase.main.home.GetHomeTabItemUseCase.HomeTabItemData
import jp.co.zenvera.android.bargain.usecase.shopfront.GetShopFrontTypeUseCase
import jp.co.zenvera.android.bargain.usecase.shopfront.UpdateShopFrontDismissedFlagUseCase
import jp.co.zenvera.android.common.aac.ScopedAndroidViewModel
import jp.co.zenvera.android.common.exception.BackyardErrorException
import jp.co.zenvera.android.common.extension.launchOnMain
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    application: Application,
    private val getHomeTabItemUseCase: GetHomeTabItemUseCase,
    private val homeReloadRepository: HomeReloadRepository,
    private val getShopFrontTypeUseCase: GetShopFrontTypeUseCase,
    private val updateShopFrontDismissedFlagUseCase: UpdateShopFrontDismissedFlagUseCase,
    checkUnreadMailExistenceUseCase: CheckUnreadMailExistenceUseCase
) : ScopedAndroidViewModel(application), HomeContract.ViewModel, DefaultLifecycleObserver {

    override val hasUnreadMail: LiveData<Boolean> = checkUnreadMailExistenceUseCase.observe().asLiveData()
    override val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    override val loadError: MutableLiveData<Exception?> = MutableLiveData()
    override val tabs: MutableLiveData<List<TabItemViewState>> = MutableLiveData()
    /**
     * Set to true only by onMemoFabClick.
     */
    val refreshEvent: LiveEvent<Boolean> = LiveEvent()
    override val routerEvent: LiveEvent<Router.Action> = LiveEvent()
    private val topTab = TabItemViewState.TopTab
    /**
     * Holds the web view tab ids from the most recent successful load. It is replaced as a whole
     * on each load, not appended to.
     */
    private var loadedWebViewTabIds: MutableList<Long> = mutableListOf()
    override val bottomBarState = mutableStateOf<BottomBarState>(BottomBarState.ShowMemoFab)
    override val selectedTab: MutableState<Int> = mutableIntStateOf(0)

    init {
        // 再読み込みイベント監視
        viewModelScope.launch {
            homeReloadRepository.getReloadEvents().collectLatest {
                // refresh itself marks reloads as suppressed in the repository after starting a
                // load.
                refresh()
            }
        }
    }

    private val logTree: Timber.Tree
        get() = Timber.tag(HomeViewModel::class.java.simpleName)

    private fun loadHomeTabs() {
        loadError.value = null

        // Tabs already shown stay visible during a reload. The top tab alone is shown only when
        // nothing was loaded yet.
        if (tabs.value.isNullOrEmpty()) {
            tabs.value = listOf(topTab)
        }

        viewModelScope.launch {
            try {
                val tabItems = getHomeTabItemUseCase.loadHomeTabs(true, true, null)
                updateTab(tabItems)
            } catch (exception: GetHomeTabException) {
                // Clear all tabs
                tabs.value = emptyList<TabItemViewState>()
                // Backyard and Offline failures publish their wrapped cause, while Unknown is
                // published as itself.
                loadError.value = when (exception) {
                    is GetHomeTabException.Backyard -> exception.backyardErrorException
                    is GetHomeTabException.Offline -> exception.offlineInternetException
                    is GetHomeTabException.Unknown -> exception
                }
            }
        }
    }

    private fun updateTab(tabItemData: List<HomeTabItemData>) {
        // Counts shop tabs per chain name and keeps only the names that appear more than once. For
        // example, chains A, A, B give {A=2}, so both A tabs get isFollowMultipleChain true and
        // the B tab gets false.
        val needDistinguishTabTitle = tabItemData.filterIsInstance<HomeTabItemData.ShopTab>()
            .groupingBy { it.shopModel.chainName }
            .eachCount()
            .filter { it.value > 1 }

        // Counts web view tabs only, starting from 1, and shop tabs in between do not advance it.
        // With the order web, shop, web, the web view tabs get 1 and 2.
        var webViewTabNavIndex = 0
        val tabItems = tabItemData.map {
            when (it) {
                is HomeTabItemData.WebViewTabData -> {
                    webViewTabNavIndex++
                    TabItemViewState.CustomWebViewTab(it.webViewTab, webViewTabNavIndex)
                }

                is HomeTabItemData.ShopTab -> TabItemViewState.ShopTab(
                    shop = it.shopModel,
                    isFollowMultipleChain = needDistinguishTabTitle.containsKey(it.shopModel.chainName)
                )
            }
        }

        // The top tab is always prepended, so each loaded tab's index in tabs is one more than in
        // tabItemData.
        tabs.value = listOf(topTab) + tabItems
        isLoading.value = false

        // Ids are taken from the raw data in load order, not from the built view states.
        val webViewTabIds = tabItemData
            .filterIsInstance<HomeTabItemData.WebViewTabData>()
            .map { it.webViewTab.id }
        trackWebViewTabs(webViewTabIds)
    }

    private fun fetchShopFront() {
        launchOnMain {
            try {
                val shopFrontType = getShopFrontTypeUseCase.getShopFrontType()
                // A null shop front type means there is no shop front bar to show, so the memo FAB
                // is used.
                bottomBarState.value = if (shopFrontType != null) {
                    BottomBarState.ShowShopFrontBar(shopFrontType)
                } else {
                    BottomBarState.ShowMemoFab
                }
            } catch (e: Exception) {
                // Any failure falls back to the memo FAB and is only logged at debug level.
                bottomBarState.value = BottomBarState.ShowMemoFab
                logTree.d(e)
            }
        }
    }

    override fun goToMemoList(currentPage: Int) {
        // currentPage indexes tabs including the top tab at 0. The top tab, a web view tab or an
        // out-of-range page all give a null shop id to GoToMemo.
        val currenttab = tabs.value?.getOrNull(currentPage)
        val shop = (currenttab as? TabItemViewState.ShopTab)?.shop
        routerEvent.value = Router.Action.GoToMemo(shop?.id)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadHomeTabs()
    }

    /**
     * 新規に表示されたIDのみをログに送信し、読み込み済みIDのリストを置き換える
     */
    fun trackWebViewTabs(webViewTabIds: List<Long>) {
        // Only ids missing from the previous load are logged. For example, previous [1, 2] and
        // current [2, 3] log only 3, and the stored list becomes [2, 3]. An id that drops out and
        // later returns is logged again.
        val newOpenedIds = webViewTabIds.filter { id -> id !in loadedWebViewTabIds }
        newOpenedIds.forEach { CustomWebViewTabLog.addTab(it) }

        loadedWebViewTabIds.run {
            clear()
            addAll(webViewTabIds)
        }
    }

    override fun onMemoFabClick() {
        refreshEvent.value = true
    }

    override fun goToSetting() {
        routerEvent.value = Router.Action.GoToSetting
    }

    override fun onBackPressed() {
        loadHomeTabs()
    }

    fun refresh() {
        loadHomeTabs()
        // This runs after the load has been launched but not finished, because loadHomeTabs
        // returns right after starting its coroutine.
        homeReloadRepository.setReloadSuppressed()
    }

    override fun onClickCloseShopFrontBanner() {
        launch {
            // The dismissed flag is saved before the UI changes. If the update throws, the
            // snackbar is not shown.
            updateShopFrontDismissedFlagUseCase.updateDismissed(true)
            bottomBarState.value = BottomBarState.ShowShopFrontSnackBar
            // The snackbar state lasts 3000 ms, then the bar always returns to the memo FAB.
            delay(3000)
            bottomBarState.value = BottomBarState.ShowMemoFab
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (homeReloadRepository.isReloadNeeded()) {
            // The flag is cleared before loading, so the next resume does not reload again unless
            // the repository sets it once more.
            homeReloadRepository.clearReloadNeeded()
            loadHomeTabs()
        }
        // 作成のみで、どこにも渡されていない
        val handler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (exception is BackyardErrorException) {
                    return
                }
                logTree.d(exception)
            }
        }
        // The shop front is fetched again on every resume while this flag is set, so the bar can
        // change between resumes.
        if (ShopFrontState.isShowShopFrontAtTop) {
            fetchShopFront()
        }
    }

    override fun openShopFront(
        shopId: Long,
        initialTab: ShopFrontTabType
    ) {
        // Like the other router actions, this goes through a LiveEvent so one observer receives it
        // once.
        routerEvent.value = Router.Action.GoToShopFront(shopId, initialTab)
    }

    override fun goToInformationList() {
        routerEvent.value = Router.Action.GoToInformationList
    }
}
