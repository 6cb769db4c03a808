/*
 * Loads today's products grouped by shop and exposes them, with loading and error status, as one
 * UI state for the screen, along with one-shot navigation and message events. loadProducts marks
 * the state as in progress, fetches from the repository, regroups the result with summerize, logs
 * counts and then stores either the products or the error. Every state change copies the current
 * TodayProductsUiState and writes the copy back to diplayableRecords. Click handlers log the
 * interaction and then emit a router action. Adding a memo saves it in a coroutine and reports the
 * outcome as a string resource message.
 */
package jp.co.zenvera.android.feature.todayproducts

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainProductImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.TodayProduct
import jp.co.zenvera.android.bargain.data.repository.todayproduct.TodayProductRepository
import jp.co.zenvera.android.bargain.log.log.TodayProductListLog
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.exception.AlreadyReachedMaxMemoCountException
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState
import jp.co.zenvera.android.bargain.usecase.memo.product.SaveProductMemoUseCase
import jp.co.zenvera.android.common.aac.ScopedViewModel
import jp.co.zenvera.android.common.extension.launchOnMain
import jp.co.zenvera.android.feature.todayproducts.model.SummarizedProducts
import jp.co.zenvera.android.feature.todayproducts.model.TodayProductsItem
import kotlinx.coroutines.launch

@HiltViewModel
class TodayProductsViewModel @Inject constructor(
    private val todayProductRepository: TodayProductRepository,
    private val saveProductMemoUseCase: SaveProductMemoUseCase,
    @ApplicationContext context: Context
) : ScopedViewModel() {

    /**
     * Starts with a default state so the value is non-null and the ?. chains in starting, failed
     * and completed go ahead.
     */
    private val diplayableRecords: MutableLiveData<TodayProductsUiState> = MutableLiveData(TodayProductsUiState())

    /**
     * LiveEvent hands each action to observers once, so navigation is not replayed after a
     * configuration change.
     */
    private val routerEvents = LiveEvent<TodayProductContract.Router.Action>()
    /**
     * Carries string resource ids, not text.
     */
    private val messageEvents = LiveEvent<Int>()

    /**
     * Built once from the application context and passed to every product request.
     */
    private val imageRequestConfigs = listOf(
        BargainProductImageRequestConfig.createFullProductConfig(context)
    )

    fun getUiState(): LiveData<TodayProductsUiState> = diplayableRecords

    fun getRouterEvents(): LiveData<TodayProductContract.Router.Action> = routerEvents

    val messages: LiveData<Int> get() = messageEvents

    // Each access builds a new LiveData that only forwards non-null product lists.
    val products: LiveData<List<SummarizedProducts<TodayProductsItem>>> get() = MediatorLiveData<List<SummarizedProducts<TodayProductsItem>>>().also { liveData ->
        liveData.addSource(diplayableRecords) {
            // States without products, such as the initial or in-progress state, are skipped, so
            // observers keep the last list shown.
            it.products?.let { summaries ->
                liveData.value = summaries
            }
        }
    }

    suspend fun loadProducts() = launchOnMain {
        try {
            // setValue needs the main thread, which is why these state helpers are only called
            // inside the launchOnMain block.
            starting()
            // Fields to include in the response
            val shopProducts = todayProductRepository.getTodayProducts(
                "__default__,products[__default__,category,media[custom]],shop[__default__,logo]",
                imageRequestConfigs
            ).summerize()

            // Counts items across all shops. For example, two shops with 3 and 5 items log 8
            // products and 2 shops.
            TodayProductListLog.logAvailableProductsCount(shopProducts.sumBy { it.productItems.size })
            TodayProductListLog.logAvailableShopCount(shopProducts.size)

            completed(shopProducts)
        } catch (e: Exception) {
            // Any exception from the fetch or the logging ends here and replaces the state with an
            // error view built from the throwable.
            failed(e)
        }
    }

    /**
     * postValue lets the result be posted from whichever thread the save finishes on.
     */
    fun onClickAddMemo(product: Product, shopModel: ShopModel) {
        viewModelScope.launch {
            try {
                ProductMemo.create(product, shopModel).also { memo ->
                    saveProductMemoUseCase.save(memo)
                    ShoppingMemoLog.logAddProductMemo(memo.shopId, memo.productName, ShoppingMemoLog.AddProductMemoType.PRODUCT)
                }
                messageEvents.postValue(R.string.memo_added)
            } catch (e: AlreadyReachedMaxMemoCountException) {
                messageEvents.postValue(R.string.memo_max_count_reached)
            }
        }
    }

    /**
     * Uses setValue directly, unlike the other handlers, so it must be called on the main thread.
     */
    fun onGoToMemoClick() {
        routerEvents.value = TodayProductContract.Router.Action.GoToMemo(
            "today_products"
        )
    }

    fun onProductClick(shopModel: ShopModel, product: Product) {
        TodayProductListLog.clickProduct(shopModel.id, product.id)
        routerEvents.postValue(
            TodayProductContract.Router.Action.GoToProductDetail(
                product,
                shopModel
            )
        )
    }

    fun onShopClick(shopModel: ShopModel) {
        TodayProductListLog.clickShop(shopModel.id)
        routerEvents.postValue(TodayProductContract.Router.Action.GoToShop(
            shopModel.id,
            shopModel.displayName,
            "today_products"
        ))
    }

    /**
     * Leads to the same shop destination as onShopClick. Only the logged event differs.
     */
    fun onShopBannerClick(shopModel: ShopModel) {
        TodayProductListLog.clickShopFooter(shopModel.id)
        routerEvents.postValue(TodayProductContract.Router.Action.GoToShop(
            shopModel.id,
            shopModel.displayName,
            "today_products"
        ))
    }

    private fun starting() {
        // Copies the current state with the progress flag set. Nothing happens if the value is
        // null.
        diplayableRecords.value?.withProgress()?.also {
            diplayableRecords.value = it
        }
    }

    private fun failed(error: Exception) {
        diplayableRecords.value?.withError(ErrorViewState.fromThrowable(error))?.also {
            diplayableRecords.value = it
        }
    }

    private fun completed(products: List<SummarizedProducts<TodayProductsItem>>) {
        diplayableRecords.value?.withProducts(products)?.also {
            diplayableRecords.value = it
        }
    }

    companion object
}

/**
 * Produces one summary per TodayProduct, in input order, pairing its shop with each of its
 * elements wrapped as a TodayProductsItem. The inner it shadows the outer one.
 */
private fun List<TodayProduct>.summerize(): List<SummarizedProducts<TodayProductsItem>> {
    return map {
        SummarizedProducts(
            it.shop,
            it.map { TodayProductsItem(it) }
        )
    }
}
