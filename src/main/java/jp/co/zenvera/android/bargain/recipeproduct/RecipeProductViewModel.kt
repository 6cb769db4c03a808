/*
 * Loads categorized products for the recipe product screen and sends its analytics logs. Arguments
 * come from SavedStateHandle, which is filled from the launching intent's extras, and each load
 * and log call reads them afresh. Creation starts the first load and retry repeats it, with each
 * result replacing the Compose-observed uiState. Impressions are sent once per product, while
 * clicks and page views are sent every time.
 */
package jp.co.zenvera.android.bargain.recipeproduct

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainProductImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.ShopLogoImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.log.log.RecipeRelatedProductsLog
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.recipeproduct.data.CategorizedProducts
import jp.co.zenvera.android.bargain.recipeproduct.data.DisplayData
import jp.co.zenvera.android.bargain.usecase.reciperelatedproducts.GetCategorizedRecipeProductsUseCase
import kotlinx.coroutines.launch

@HiltViewModel
class RecipeProductViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val useCase: GetCategorizedRecipeProductsUseCase
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Image sizing configs passed to every product load: one for cropped product images and one
     * for small shop logos.
     */
    private val imageRequestConfigs: List<ImageRequestConfig> = listOf(
        BargainProductImageRequestConfig.createCroppedProductConfig(context),
        ShopLogoImageRequestConfig.createSmallLogoConfig(context)
    )

    private val mutableUiState = mutableStateOf<RecipeProductUiState>(RecipeProductUiState.Loading)
    val uiState: MutableState<RecipeProductUiState> = mutableUiState

    // ログ済みの商品を追跡し、同じ商品で複数回ログを送信しないようにする
    private val loggedProducts = mutableListOf<Product>()

    /**
     * Loading starts as soon as the view model is created, so the screen shows Loading until the
     * first result arrives.
     */
    init {
        loadProducts()
    }

    fun logProductClick(product: Product) {
        RecipeRelatedProductsLog.sendClickProduct(
            recipeId = getRecipeId(),
            productId = product.id,
            campaignId = getCampaignId()
        )
    }

    fun logProductImpression(product: Product) {
        // 同じ商品でログを送信済みの場合はスキップ
        if (product in loggedProducts) return
        RecipeRelatedProductsLog.sendImpProduct(
            recipeId = getRecipeId(),
            productId = product.id,
            campaignId = getCampaignId()
        )
        // The product is recorded only after its log is sent. Membership uses Product equality
        // with a linear scan, and the list lives as long as the view model, so retries do not
        // resend impressions.
        loggedProducts.add(product)
    }

    fun onClickRetry() {
        loadProducts()
    }

    /**
     * On success, the state becomes Displayed, mapping each category to its name and products; on
     * failure, it becomes Error. The state is not set back to Loading, so during a retry the
     * current state stays until the new result arrives.
     */
    private fun loadProducts() {
        viewModelScope.launch {
            val result = useCase.getCategorizedRecipeProducts(
                imageRequestConfigs = imageRequestConfigs,
                recipeId = getRecipeId(),
                shopId = getShopId(),
                ingredientId = getIngredientId(),
                campaignId = getCampaignId()
            )
            result.getOrNull()?.let { categorizedProducts ->
                mutableUiState.value = RecipeProductUiState.Displayed(
                    data = DisplayData(categorizedProducts.map { CategorizedProducts(it.categoryName, it.products) })
                )
            }
            result.exceptionOrNull()?.let {
                mutableUiState.value = RecipeProductUiState.Error(it)
            }
        }
    }

    /**
     * Sends a page view each time an observed lifecycle owner starts, with no deduplication,
     * unlike impressions.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        RecipeRelatedProductsLog.sendPageView(
            recipeId = getRecipeId(),
            campaignId = getCampaignId()
        )
    }

    /**
     * Keys match the extras set by RecipeProductActivity's intent builders, and a missing key
     * reads as null.
     */
    private fun getShopId(): Long? = savedStateHandle["shop_id"]
    private fun getRecipeId(): Long? = savedStateHandle["recipe_id"]
    private fun getIngredientId(): Long? = savedStateHandle["ingredient_id"]
    private fun getCampaignId(): Long? = savedStateHandle["campaign_id"]
}
