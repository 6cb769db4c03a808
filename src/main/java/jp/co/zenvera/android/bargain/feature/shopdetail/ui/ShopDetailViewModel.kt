/*
 * Loads one shop's details for the detail screen and exposes the result as Compose state that
 * starts as Loading. Construction immediately starts a load in the ViewModel's coroutine scope,
 * and reload repeats that load. A success replaces the state with the mapped shop data, and any
 * exception replaces it with an Error state. The shop id is read lazily from the saved state
 * handle and used by both the load and the resume report.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail.ui

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainImageRequestConfig
import jp.co.zenvera.android.bargain.feature.shopdetail.ui.states.ShopDetailData
import jp.co.zenvera.android.bargain.log.log.ReportLog
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase
import kotlinx.coroutines.launch

@HiltViewModel
class ShopDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    private val useCase: GetShopUseCase,
) : ViewModel(), DefaultLifecycleObserver {

    private val mutableState = mutableStateOf<ShopDetailState>(ShopDetailState.Loading)
    val state: State<ShopDetailState> = mutableState

    /**
     * The id is read only on first access. If there is no shop_id entry, requireNotNull throws;
     * inside the load, that exception becomes an Error state.
     */
    private val shopIdLazy = lazy { readShopId(savedStateHandle) }
    private val shopId: Long get() = shopIdLazy.value

    init {
        loadShopDetail()
    }

    private fun loadShopDetail() {
        viewModelScope.launch {
            try {
                val configs = listOf(BargainImageRequestConfig.createLogoConfig(application))
                val shopModel = useCase.getShop(shopId, true, configs)
                mutableState.value =
                    ShopDetailState.ShowShopDetail(ShopDetailData.fromShopModel(shopModel, application))
            } catch (t: Exception) {
                mutableState.value = ShopDetailState.Error(ErrorViewState.fromThrowable(t))
            }
        }
    }

    /**
     * Loading is not set first, so the previous content or error stays visible until the new load
     * finishes.
     */
    fun reload() {
        loadShopDetail()
    }

    /**
     * Any Number is accepted and widened to Long, so an Int 7 becomes 7L.
     */
    private fun readShopId(handle: SavedStateHandle): Long =
        requireNotNull(handle.get<Number>("shop_id")).toLong()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        ReportLog.send(shopId, ReportLog.Page.SHOP_DETAIL)
    }
}
