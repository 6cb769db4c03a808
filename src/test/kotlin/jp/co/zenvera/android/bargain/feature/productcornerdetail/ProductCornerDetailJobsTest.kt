/*
 * Checks how the product-corner detail screen handles a corner the backend does not know. It
 * builds ProductCornerDetailViewModel from a real ProductRepositoryImpl over StandInBackend,
 * observes its paged list so loading starts, and waits on the main looper until an error is
 * posted. It then checks that reload resets the header and loading flags at once.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.StandInBackend
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainProductImageRequestConfig
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.product.ProductApiDataSource
import jp.co.zenvera.android.bargain.data.source.reciperelatedproducts.RecipeRelatedProductsApiDataSource
import jp.co.zenvera.android.bargain.idleUntil
import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore
import jp.co.zenvera.android.bargain.usecase.productcornerdetail.ProductCornerDetailUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** The product-corner detail's error state through the real view model, use case and repository on the stand-in server. */
@RunWith(AndroidJUnit4::class)
class ProductCornerDetailJobsTest {

    /**
     * Built afresh for each test instance and closed in tearDown.
     */
    private val backend = StandInBackend()

    @After
    fun tearDown() = backend.close()

    /** The view model as its activity module and Hilt join it, for corner [cornerId] of shop 1 today. */
    private fun viewModel(cornerId: String): ProductCornerDetailViewModel {
        // Both API data sources share one converter built from the backend's guest device and
        // user.
        val gson = GsonModule.provideGson()
        val converter = BackyardPathConverter(backend.deviceGuest, backend.user)
        val repository = ProductRepositoryImpl(
            ProductApiDataSource(gson, backend.json, backend.manager, converter),
            RecipeRelatedProductsApiDataSource(backend.manager, converter, backend.json),
        )
        val sessionId = SessionIdDataStore(backend.app)
        // The handle carries the corner id, shop 1 and BargainDate.TODAY. The use case gets a
        // single thumbnail image config.
        return ProductCornerDetailViewModel(
            SavedStateHandle(mapOf("product_corner_id" to cornerId, "shop_id" to 1L, "date" to BargainDate.TODAY)),
            ProductCornerDetailUseCase(listOf(BargainProductImageRequestConfig.createThumbnailProductConfig(backend.app)), repository),
            ShopReportingProductLogSender(sessionId, Dispatchers.IO).CornerDetail(),
            ShopReportingProductCornerLogSender(sessionId, Dispatchers.IO).CornerDetail(),
        )
    }

    /** Observes the list as the activity does and runs the main looper until [done] holds. */
    private fun load(vm: ProductCornerDetailViewModel, done: () -> Boolean) {
        // Observes both the outer LiveData and each inner one it emits, so the nested source is
        // active, the way a screen observing it would make it.
        vm.pagedList.observeForever { it?.observeForever {} }
        idleUntil(done)
    }

    @Test
    fun anUnknownCornerShowsTheErrorStateAndReloadClearsIt() {
        // The backend is switched to guest mode before the view model's requests.
        backend.makeGuest()
        // "nope" is a corner id the backend has no corner for.
        val vm = viewModel("nope")
        load(vm) { vm.errors.value != null }
        assertNotNull(vm.errors.value)
        // When the error is shown, headerState is true.
        assertEquals(true, vm.headerState.value)
        vm.reload()
        // These checks run with no idling after reload, so reload sets headerState and loading
        // itself, before any new request returns.
        assertEquals(false, vm.headerState.value)
        assertEquals(true, vm.loading.value)
    }
}
