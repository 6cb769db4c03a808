/*
 * Hosts the shop coupon list in a Compose view inside an XML layout, with a view model built from
 * the shop id in the launching intent. createIntent writes that id under the key the factory reads
 * back. The activity then observes navigation actions, closing itself on Finish and passing any
 * other action to the injected navigation provider.
 */
package jp.co.zenvera.android.bargain.shopcouponlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.ShopLogoImageRequestConfig
import jp.co.zenvera.android.bargain.shopcouponlist.compose.ShopCouponListScreen
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class ShopCouponListActivity : Hilt_ShopCouponListActivity() {

    @Inject
    lateinit var viewModelFactory: ShopCouponListViewModelImpl.Factory

    @Inject
    lateinit var navigationProvider: ShopCouponListNavigationProvider

    /**
     * Created lazily on first access, which comes after super.onCreate, so Hilt has already
     * injected viewModelFactory by the time this factory runs.
     */
    private val viewModel: ShopCouponListViewModel by viewModels<ShopCouponListViewModelImpl> {
        object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // A missing shop_id extra, or one that is not a Long, throws
                // IllegalArgumentException here, so callers should start the activity through
                // createIntent.
                return viewModelFactory.create(
                    shopId = intent.extras?.get("shop_id") as? Long
                        ?: throw IllegalArgumentException("Extras don't have a value specified by key shop_id"),
                    imageRequestConfigs = listOf(
                        ShopLogoImageRequestConfig.createSmallLogoConfig(application),
                        BargainImageRequestConfig.createProductConfigForGridSpan(application, 2)
                    )
                ) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_coupon_list)

        val composeView = findViewById<ComposeView>(R.id.compose_view_shop_coupon_list)
        composeView.setContent {
            ZenveraTheme {
                ShopCouponListScreen(viewModel = viewModel)
            }
        }

        observeActions()
    }

    private fun observeActions() {
        // With the activity as lifecycle owner, actions are delivered only while it is at least
        // started; null values are ignored.
        viewModel.navigationActions.observe(this) {
            if (it == null) return@observe
            // navigate is an extension on this activity declared inside the provider, so
            // with(navigationProvider) is needed to call it.
            when (it) {
                is ShopCouponListNavigationProvider.Action.Finish -> finish()
                else -> with(navigationProvider) { navigate(it) }
            }
        }
    }

    companion object {

        /**
         * putExtra with a Long stores a Long, which is what the factory's as? Long cast requires.
         */
        fun createIntent(context: Context, shopId: Long): Intent {
            return Intent(context, ShopCouponListActivity::class.java).apply {
                putExtra("shop_id", shopId)
            }
        }
    }
}
