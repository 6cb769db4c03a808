/*
 * Backs the product detail screen. It reads the product id, shop id and bargain date from the
 * saved navigation state, loads the product, and then fetches related recipes, other products and
 * two nearby-shop product lists in parallel, publishing each stage as Compose state. A separate
 * path turns a product handed in through setProduct into a shopping memo and reports a full memo
 * list as a one-shot message event. The memo path relies on shop, which is assigned only after the
 * product has loaded.
 */
package jp.co.zenvera.android.bargain.productdetail.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.log.log.ReportLog
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.exception.AlreadyReachedMaxMemoCountException
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.usecase.memo.product.SaveProductMemoUseCase
import jp.co.zenvera.android.bargain.usecase.productdetail.GetNearShopsRelatedProductsProductDetailUseCase
import jp.co.zenvera.android.bargain.usecase.productdetail.GetNearShopsSameCategoryProductsProductDetailUseCase
import jp.co.zenvera.android.bargain.usecase.productdetail.GetOtherProductsProductDetailUseCase
import jp.co.zenvera.android.bargain.usecase.productdetail.GetProductProductDetailUseCase
import jp.co.zenvera.android.bargain.usecase.productdetail.GetRelatedRecipeProductDetailUseCase
import jp.co.zenvera.android.common.exception.BackyardErrorException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getProductProductDetailUseCase: GetProductProductDetailUseCase,
    private val getOtherProductsProductDetailUseCase: GetOtherProductsProductDetailUseCase,
    private val getNearShopsRelatedProductsProductDetailUseCase: GetNearShopsRelatedProductsProductDetailUseCase,
    private val getNearShopsSameCategoryProductsProductDetailUseCase:
    GetNearShopsSameCategoryProductsProductDetailUseCase,
    private val getRelatedRecipeProductDetailUseCase: GetRelatedRecipeProductDetailUseCase,
    private val saveProductMemoUseCase: SaveProductMemoUseCase,
    private val shopReportingProductLogSender: ShopReportingProductLogSender.ProductDetail
) : ViewModel() {

    /**
     * Timber.tag applies only to the next log call, so the getter builds the tag again on each
     * access.
     */
    private val logger
        get() = Timber.tag("ProductDetailVM")

    /**
     * Set only through setProduct and used for memo saving; the product loaded in loadDetails is a
     * local value and is never stored here.
     */
    private var product: Product? = null
    /**
     * Assigned in loadDetails once getProduct returns; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shop: ShopModel

    /**
     * Throws when the key is missing or its value is not a String, so the ViewModel cannot be
     * created without a product id.
     */
    private val productId: String = savedStateHandle.get<Any>("id") as? String
        ?: throw IllegalArgumentException("Extras don't have a value specified by key id")
    /**
     * The value must be stored as a Long; an Int under the same key fails the safe cast and
     * throws.
     */
    val shopId: Long = savedStateHandle.get<Any>("shop_id") as? Long
        ?: throw IllegalArgumentException("Extras don't have a value specified by key shop_id")
    /**
     * BargainDate.valueOf throws IllegalArgumentException for a string that names no enum
     * constant, as well as for a missing key.
     */
    val bargainDate: BargainDate = (savedStateHandle.get<Any>("bargain_date") as? String)?.let(BargainDate::valueOf)
        ?: throw IllegalArgumentException("Extras don't have a value specified by key bargain_date")
    /**
     * Optional, unlike the keys above; it only seeds the shop name shown before loading.
     */
    private val chainAndShopName: String? = savedStateHandle.get<String>("chain_and_shop_name")

    private val shopNameState: MutableState<String> = mutableStateOf("")

    val shopName: State<String>
        get() = shopNameState

    private val _uiState: MutableState<ProductDetailState> =
        mutableStateOf(ProductDetailState.Loading)
    val uiState: State<ProductDetailState>
        get() = _uiState

    // Carries string resource ids of messages to show
    private val eventChannel = Channel<Int>(capacity = 1)
    /**
     * receiveAsFlow hands each message to a single collector, and with capacity 1 a second send
     * suspends until the first message is collected.
     */
    val eventFlow
        get() = eventChannel.receiveAsFlow()

    init {
        loadDetails()
        // Falls back to an empty name when the extras carry no shop name.
        shopNameState.value = chainAndShopName ?: ""
    }

    private fun loadDetails() {
        // Catches failures from the launched coroutine and from its async children, which cancel
        // the parent. BackyardErrorException is not logged, but every failure, that one included,
        // becomes the Error state.
        val coroutineContext = CoroutineExceptionHandler { _, throwable ->
            if (throwable !is BackyardErrorException) {
                logger.d(throwable)
            }
            _uiState.value = ProductDetailState.Error(throwable)
        }
        viewModelScope.launch(coroutineContext) {
            val product = getProductProductDetailUseCase.getProduct(shopId, productId, bargainDate)
            // A missing shop leaves the name empty, and the !! on the next line then throws, so
            // the handler shows Error.
            shopNameState.value = product.shop?.displayName ?: ""
            shop = product.shop!!
            // Shows the product straight away with all four extra lists null, so the screen does
            // not wait for the slower requests.
            _uiState.value = ProductDetailState.ShowProductDetail(
                data = ProductDetailState.ShowProductDetail.DisplayData(product, null, null, null, null)
            )

            // The four requests run at the same time on the IO dispatcher, so the wait is about as
            // long as the slowest one. If any of them fails, the partial detail is replaced by
            // Error.
            val relatedRecipesDeferred = async(Dispatchers.IO) {
                getRelatedRecipeProductDetailUseCase.getRelatedRecipes(shopId, productId)
            }
            val otherProductsListDeferred = async(Dispatchers.IO) {
                getOtherProductsProductDetailUseCase.getOtherProducts(shopId, bargainDate, productId)
            }
            val nearShopsRelatedProductsDeferred = async(Dispatchers.IO) {
                getNearShopsRelatedProductsProductDetailUseCase.getNearShopsRelatedProducts(
                    productId,
                    shopId,
                    bargainDate
                )
            }
            val nearShopsSameCategoryProductsDeferred = async(Dispatchers.IO) {
                getNearShopsSameCategoryProductsProductDetailUseCase.getNearShopsSameCategoryProducts(
                    productId,
                    shopId,
                    bargainDate
                )
            }
            // The order of the awaits does not affect concurrency, because all four requests are
            // already running.
            val otherProductsList = otherProductsListDeferred.await()
            val nearShopsRelatedProductsList = nearShopsRelatedProductsDeferred.await()
            val nearShopsSameCategoryProductsList = nearShopsSameCategoryProductsDeferred.await()
            val relatedRecipes = relatedRecipesDeferred.await()
            _uiState.value = ProductDetailState.ShowProductDetail(
                data = ProductDetailState.ShowProductDetail.DisplayData(
                    product,
                    relatedRecipes,
                    otherProductsList,
                    nearShopsRelatedProductsList,
                    nearShopsSameCategoryProductsList,
                )
            )
        }
    }

    /**
     * Does not reset the state to Loading; the Error state stays until the new load writes the
     * product or fails again.
     */
    fun onClickRetry() {
        viewModelScope.launch {
            loadDetails()
        }
    }

    fun setProduct(product: Product) {
        // Must be called before onMemoAnimated, which otherwise does nothing.
        this.product = product
    }

    fun sendShopReportingLog() {
        shopReportingProductLogSender.clickProductLink(shopId, productId)
    }

    fun onMemoAnimated() {
        // Both log calls run only after save returns, so a failed save records no memo logs.
        product?.let { clickedProduct ->
            viewModelScope.launch {
                try {
                    val shopMemoProduct = ProductMemo.create(
                        product = clickedProduct,
                        shopModel = shop
                    )

                    saveProductMemoUseCase.save(shopMemoProduct)
                    ShoppingMemoLog.logAddProductMemo(
                        shopId = shopMemoProduct.shopId,
                        productName = shopMemoProduct.productName,
                        addType = ShoppingMemoLog.AddProductMemoType.PRODUCT,
                    )
                    shopReportingProductLogSender.addMemo(
                        shopId = shopId,
                        productId = productId
                    )
                } catch (e: AlreadyReachedMaxMemoCountException) {
                    // Sends the string resource id of the message, which eventFlow then delivers
                    // to the UI.
                    eventChannel.send(R.string.already_reached_max_memo_count)
                }
            }
        }
    }

    fun sendReportLog() {
        // Reports a view of the product page for the shop id from the saved state.
        ReportLog.send(
            shopId = shopId,
            page = ReportLog.Page.PRODUCT
        )
    }
}
