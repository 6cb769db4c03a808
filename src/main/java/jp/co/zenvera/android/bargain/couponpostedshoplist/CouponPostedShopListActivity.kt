/*
 * Hosts a Compose screen that lists shops with posted coupons for one page type and one location.
 * Callers build the launch Intent with createIntent, which stores both values as extras. The
 * view-model factory reads them back when the view model is first created and throws
 * IllegalArgumentException if either is missing. The screen reads from the view model. Navigation
 * requests come back through the actions LiveData and are passed to the injected navigation
 * provider. The page type also supplies the page-view name returned by pageName.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.ShopLogoImageRequestConfig
import jp.co.zenvera.android.bargain.couponpostedshoplist.compose.shopListScreen
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.log.log.CouponPostedShopListLog
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.usecase.coupon.postedshop.GetCouponPostedShopsUseCase
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

/**
 * Shows list of shops of a given location, a given page type that have posted coupons.
 *
 * To launch this activity straightforwardly (through [startActivity]), use [createIntent].
 */
@AndroidEntryPoint
class CouponPostedShopListActivity : Hilt_CouponPostedShopListActivity() {
    @Inject
    lateinit var viewModelFactory: CouponPostedShopListViewModelImpl.Factory

    @Inject
    lateinit var navigationProvider: CouponPostedShopListNavigationProvider

    /**
     * viewModels creates the view model lazily on first access, so the injected viewModelFactory
     * must already be set by then. Hilt injects it during super.onCreate, which runs before
     * anything reads viewModel.
     */
    private val viewModel: CouponPostedShopListViewModel by viewModels<CouponPostedShopListViewModelImpl> {
        // Passing intent.extras as the default arguments seeds the SavedStateHandle with the
        // launch extras. The handle itself is not forwarded to the factory.
        object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                val factory = viewModelFactory
                // The safe cast turns both a missing key and a value of another type into null, so
                // either case fails here with the exception below.
                val pageType = intent.extras?.get(EXTRAS_KEY_PAGE_TYPE) as? PageType
                    ?: throw IllegalArgumentException("Extras don't have a value specified by key $EXTRAS_KEY_PAGE_TYPE")
                val location = intent.extras?.get(EXTRAS_KEY_LOCATION) as? UserEstimatedLocation
                    ?: throw IllegalArgumentException("Extras don't have a value specified by key $EXTRAS_KEY_LOCATION")
                // With MAX_SPAN_COUNT = 8, the product image config receives 8 / 4 = 2 as its grid
                // span. The second config sizes shop logos.
                val requestConfigs: List<ImageRequestConfig> = listOf(
                    BargainImageRequestConfig.createProductConfigForGridSpan(
                        application,
                        MAX_SPAN_COUNT / 4
                    ),
                    ShopLogoImageRequestConfig.createExtraLargeLogoConfig(application)
                )
                // The factory returns the concrete implementation. The unchecked cast to T holds
                // because viewModels is declared with CouponPostedShopListViewModelImpl.
                @Suppress("UNCHECKED_CAST")
                return factory.create(
                    pageType = pageType,
                    location = location,
                    imageRequestConfigs = requestConfigs
                ) as T
            }
        }
    }

    /**
     * This is lazy so the view model is not touched until pageName is first read. After that first
     * read, the name stays fixed for this activity instance.
     */
    private val pvLogViewName: String by lazy { viewModel.pageType.appPvLogViewNameSuffix }

    override val pageName: String? get() = pvLogViewName

    private fun observeViewModel() {
        // Null actions are ignored. navigate is an extension on this activity declared inside the
        // provider, so it can only be called within with(navigationProvider).
        viewModel.actions.observe(this) { it?.let { action -> with(navigationProvider) { navigate(action) } } }

        // Builds a mapped flow that is never collected
        listOf(0).asFlow().map { it.toString() }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            shopListScreen(
                viewModel = viewModel,
                onClickBack = this::finish
            )
        }

        // This runs after setContent. Both setContent and this call read viewModel, and whichever
        // reads it first creates it through the factory above.
        observeViewModel()
    }

    /**
     * Each page type bundles the screen title, the use-case request type and the logging values
     * for that list. createIntent stores it as a Serializable extra, which every Kotlin enum is.
     */
    enum class PageType(
        @StringRes val titleResId: Int,
        val requestType: GetCouponPostedShopsUseCase.RequestType,
        val appPvLogViewNameSuffix: String,
        val logItemType: CouponPostedShopListLog.ItemType,
        val detailTransitionSource: CouponDetailLog.TransitionSource
    ) {
        NEW_ARRIVALS_POSTED(
            titleResId = R.string.J,
            requestType = GetCouponPostedShopsUseCase.RequestType.NEW_ARRIVALS_POSTED,
            appPvLogViewNameSuffix = "NewArrivalsPosted",
            logItemType = CouponPostedShopListLog.ItemType.NEW_ARRIVALS_POSTED,
            detailTransitionSource = CouponDetailLog.TransitionSource.COUPON_POSTED_SHOP_LIST_NEW_ARRIVALS_POSTED
        ),
        DAILY_CATEGORIES(
            titleResId = R.string.H,
            requestType = GetCouponPostedShopsUseCase.RequestType.DAILY_CATEGORIES,
            appPvLogViewNameSuffix = "DailyCategories",
            logItemType = CouponPostedShopListLog.ItemType.DAILY_CATEGORIES,
            detailTransitionSource =  CouponDetailLog.TransitionSource.COUPON_POSTED_SHOP_LIST_DAILY_CATEGORIES
        ),
        FOOD_CATEGORIES(
            titleResId = R.string.I,
            requestType = GetCouponPostedShopsUseCase.RequestType.FOOD_CATEGORIES,
            appPvLogViewNameSuffix = "FoodCategories",
            logItemType = CouponPostedShopListLog.ItemType.FOOD_CATEGORIES,
            detailTransitionSource = CouponDetailLog.TransitionSource.COUPON_POSTED_SHOP_LIST_FOOD_CATEGORIES
        ),
        OTHER_CATEGORIES(
            titleResId = R.string.K,
            requestType = GetCouponPostedShopsUseCase.RequestType.OTHER_CATEGORIES,
            appPvLogViewNameSuffix = "OtherCategories",
            logItemType = CouponPostedShopListLog.ItemType.OTHER_CATEGORIES,
            detailTransitionSource = CouponDetailLog.TransitionSource.COUPON_POSTED_SHOP_LIST_OTHER_CATEGORIES
        )
    }

    companion object {
        const val MAX_SPAN_COUNT = 8

        /**
         * createIntent and the factory both use these keys, so renaming either key breaks the
         * lookup and the factory then throws.
         */
        private const val EXTRAS_KEY_PAGE_TYPE = "page_type"
        private const val EXTRAS_KEY_LOCATION = "location"

        fun createIntent(
            context: Context,
            pageType: PageType,
            location: UserEstimatedLocation
        ): Intent = Intent(context, CouponPostedShopListActivity::class.java)
            .putExtra(EXTRAS_KEY_PAGE_TYPE, pageType)
            .putExtra(EXTRAS_KEY_LOCATION, location)
    }
}
