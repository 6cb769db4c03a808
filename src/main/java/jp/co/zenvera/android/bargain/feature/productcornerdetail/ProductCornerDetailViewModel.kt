/*
 * Loads the products of one product corner page by page and exposes loading, error, header,
 * navigation and paged-list LiveData to the screen. Corner id, shop id and date come lazily from
 * the SavedStateHandle and must all be present. A paged list is built when pagedList first becomes
 * active without a value, or on reload. Each build makes a data source factory that pulls rows
 * through getProducts and reports load start and failure back through this class as the paging
 * listener. Each row logs impressions and clicks, and a click becomes a router action.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel
import jp.co.zenvera.android.bargain.log.log.ReportLog
import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState
import jp.co.zenvera.android.bargain.usecase.productcornerdetail.ProductCornerDetailUseCase
import javax.inject.Inject

@HiltViewModel
class ProductCornerDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: ProductCornerDetailUseCase,
    private val shopReportingProductLogSender: ShopReportingProductLogSender.CornerDetail,
    private val shopReportingProductCornerLogSender: ShopReportingProductCornerLogSender.CornerDetail,
) : ViewModel(),
    ProductCornerDetailContract.ViewModel,
    ProductCornerDetailContract.PagingListener {

    /**
     * Read on first use; a missing key makes requireNotNull throw IllegalArgumentException at that
     * point, not at construction.
     */
    private val productCornerId: String by lazy { savedStateHandle.readProductCornerId() }
    private val shopId: Long by lazy { savedStateHandle.readShopId() }
    private val date: BargainDate by lazy { savedStateHandle.readDate() }
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val refreshingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<Exception>()
    private val routerLiveData = MutableLiveData<ProductCornerDetailContract.Router.Action>()
    /**
     * Replaced on every initLivePagedList by the new factory's source LiveData, so it always
     * tracks the latest build.
     */
    private var dataSourceLiveData =
        MutableLiveData<ProductCornerDetailPageDataSource>()
    private val pagedListLiveData =
        object :
            MutableLiveData<LiveData<PagedList<ShopTop2ColCornerProductViewModel>>>() {

            // onActive fires whenever observers go from none to some; the null check stops a
            // returning observer from triggering a second build, so only reload rebuilds after the
            // first one.
            override fun onActive() {
                if (value != null) return

                loadingLiveData.value = true
                initLivePagedList()
            }
        }
    override val errors: MutableLiveData<Exception>
        get() = errorLiveData
    override val loading: MutableLiveData<Boolean>
        get() = loadingLiveData
    /**
     * Drives the header: onLoadError sets it true and reload sets it false.
     */
    override val headerState: MutableLiveData<Boolean>
        get() = refreshingLiveData
    override val actions: MutableLiveData<ProductCornerDetailContract.Router.Action>
        get() = routerLiveData
    override val pagedList: MutableLiveData<LiveData<PagedList<ShopTop2ColCornerProductViewModel>>>
        get() = pagedListLiveData

    companion object {

        private fun SavedStateHandle.readProductCornerId(): String =
            requireNotNull(get<String>("product_corner_id"))

        private fun SavedStateHandle.readShopId(): Long =
            requireNotNull(get<Long>("shop_id"))

        private fun SavedStateHandle.readDate(): BargainDate =
            requireNotNull(get<BargainDate>("date"))
    }

    private fun onClickProduct(
        product: Product,
        shop: ShopModel,
        index: Int,
    ) {
        // Logs the click first, then emits navigation carrying the screen's date, not a
        // per-product date.
        shopReportingProductLogSender.clickProduct(shopId = shopId, productId = product.id, index = index)
        routerLiveData.value = ProductCornerDetailContract.Router.Action.GoToProductDetail(
            product = product,
            shop = shop,
            date = date
        )
    }

    private fun onImpProduct(
        product: Product,
        index: Int,
        cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo,
    ) {
        shopReportingProductLogSender.impProduct(shopId = shopId, productId = product.id, index = index)
    }

    /**
     * Fetches one page and wraps each product as a row. The row index is constOffset plus position
     * in the page, so with constOffset 20 the third product gets index 22. A product without a
     * shop throws IllegalStateException, which fails the whole page.
     */
    private suspend fun getProducts(
        page: Int,
        perPage: Int,
        constOffset: Int,
    ): List<ShopTop2ColCornerProductViewModel> {
        return useCase
            .getProductCornerDetail(
                productCornerId = productCornerId,
                shopId = shopId,
                date = date,
                page = page,
                perPage = perPage
            )
            .mapIndexed { index, product ->
                ShopTop2ColCornerProductViewModel(
                    product = product,
                    shop = product.shop ?: throw IllegalStateException("Shop is null"),
                    index = constOffset + index,
                    cornerInfo = ShopTopProductCornerItemViewModel.CornerInfo(
                        id = productCornerId
                    ),
                    celType = ShopTop2ColCornerProductViewModel.Type.COL_1,
                    onImp = ::onImpProduct,
                    onClick = ::onClickProduct,
                    priceTypeface = ZenveraPriceViewState.TextTypeface.REGULAR
                )
            }
    }

    private fun initLivePagedList() {
        // postValue lets this run off the main thread; the new inner LiveData replaces the old
        // one, so observers move to a fresh list.
        pagedListLiveData.postValue(
            ProductCornerDetailPageDataSource
                .Factory(
                    productsFunction = ::getProducts,
                    pagingListener = this
                )
                .also { dataSourceLiveData = it.sourceLiveData }
                .buildPagedListLiveData()
        )
    }

    /**
     * Logs the corner link click with no corner index, then asks the router to open the url in
     * custom tabs.
     */
    override fun openLink(url: String) {
        shopReportingProductCornerLogSender.sendClickCornerLink(
            shopId = shopId, cornerId = productCornerId, cornerIndex = null
        )
        routerLiveData.value =
            ProductCornerDetailContract.Router.Action.LunchCustomTabs(url = url)
    }

    override fun onLoadStarted() {
        // Clears the loading flag set by onActive or reload once the data source reports that
        // loading has begun.
        loadingLiveData.postValue(false)
    }

    override fun onLoadError(throwable: Exception) {
        // Both values are posted, so this callback works from any thread.
        refreshingLiveData.postValue(true)
        errorLiveData.postValue(throwable)
    }

    override fun reload() {
        // Reload builds a whole new factory and list rather than reusing the current data source.
        refreshingLiveData.value = false
        loadingLiveData.value = true
        initLivePagedList()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Sends a corner page report for this shop on every resume.
        ReportLog.send(shopId, ReportLog.Page.CORNER)
    }
}
