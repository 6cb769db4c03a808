/*
 * Hosts the coupon detail Compose screen and wires it to a view model that is built from the
 * extras of the launching intent. The view model is created lazily through an injected assisted
 * factory and is first touched when it is added as a lifecycle observer in onCreate. Its
 * finishEvents stream carries navigation actions: Finish closes the activity, and any other action
 * goes to the injected navigation provider. Its navigationEvents stream carries string resource
 * ids that are shown as toasts. The companion builders write exactly the extras keys and types
 * that intentExtras later reads back.
 */
package jp.co.zenvera.android.bargain.coupondetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.assistedViewModel
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.ShopLogoImageRequestConfig
import jp.co.zenvera.android.bargain.coupondetail.compose.CouponDetailScreen
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.CouponType
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.showToastById

@AndroidEntryPoint
class CouponDetailActivity : Hilt_CouponDetailActivity() {

    /**
     * Hilt fills this during super.onCreate, so the viewModel delegate must not be read before
     * that call.
     */
    @Inject
    lateinit var viewModelFactory: CouponDetailViewModelImpl.Factory

    @Inject
    lateinit var navigationProvider: CouponDetailNavigationProvider

    /**
     * Read once and cached, so the shop id is parsed a single time however often pageId is read.
     * It throws on first access if the extra is absent.
     */
    private val shopIdLazy: Long by lazy { intentExtras<Long>("shop_id") }

    /**
     * The factory runs on first access, and every intentExtras call in it throws
     * IllegalArgumentException if its extra is missing or mistyped. The second image config list
     * is sized for a two-column grid.
     */
    private val viewModel: CouponDetailViewModel by assistedViewModel<CouponDetailViewModelImpl> {
        viewModelFactory.create(
            shopId = pageId,
            couponId = intentExtras<String>("coupon_id"),
            type = intentExtras<CouponType>("type"),
            bargainDate = intentExtras<BargainDate>("bargain_date"),
            imageRequestConfigs = listOf(
                BargainImageRequestConfig.createProductConfig(application),
                ShopLogoImageRequestConfig.createStandardLogoConfig(application),
                BargainImageRequestConfig.createBarcodeConfig(application),
            ),
            imageRequestConfigsForOther = listOf(
                BargainImageRequestConfig.createProductConfigForGridSpan(
                    context = application,
                    gridSpan = 2,
                ),
            ),
        )
    }

    override val pageId: Long
        get() = shopIdLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first access to viewModel, so it is created here, after injection has run.
        // Registering it lets it receive the activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)

        setContentView(R.layout.activity_coupon_detail_screen)
        findViewById<ComposeView>(R.id.compose_view).setContent {
            ZenveraTheme {
                CouponDetailScreen(
                    viewModel = viewModel,
                )
            }
        }

        // Observers are tied to this activity as lifecycle owner, so events are delivered only
        // while it is at least started.
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, and re-reads the transition source extra each
        // time. It passes the base class's pageState as pvCount.
        viewModel.trackScreen(
            transitionSource = intentExtras<CouponDetailLog.TransitionSource>("transition_source"),
            pvCount = pageState,
        )
    }

    private fun observeEvents() {
        viewModel.finishEvents.observe(this) { action ->
            if (action == null) return@observe
            if (action is CouponDetailNavigationProvider.Action.Finish) {
                finish()
            } else {
                // navigate is an extension on CouponDetailActivity declared inside the provider,
                // so with brings the provider into scope and this activity becomes the receiver.
                with(navigationProvider) {
                    navigate(action)
                }
            }
        }
        viewModel.navigationEvents.observe(this) { messageResId ->
            if (messageResId == null) return@observe
            showToastById(messageId = messageResId)
        }
    }

    // Reads a required intent extra; fails if it is missing or of another type.
    private inline fun <reified T> intentExtras(key: String): T {
        val value = intent.extras?.get(key)
        // Because T is reified, a missing key yields null, which fails the check. A shop_id stored
        // as Int instead of Long would also fail the Long check.
        if (value !is T) {
            throw IllegalArgumentException("Extras don't have a value specified by key $key")
        }
        return value
    }

    companion object {
        fun createIntent(
            context: Context,
            coupon: Coupon,
            shop: ShopModel,
            transitionSource: CouponDetailLog.TransitionSource = CouponDetailLog.TransitionSource.OTHER,
            bargainDate: BargainDate = BargainDate.TODAY,
        ): Intent {
            // Adds the chain and shop names on top of the base coupon extras.
            return createCouponIntent(context, coupon.id, shop.id, transitionSource, bargainDate).apply {
                putExtra("chain_name", shop.chainName)
                putExtra("shop_name", shop.name)
            }
        }

        /**
         * The keys and value types here must match what the activity reads with intentExtras, or
         * it throws when it is created or resumed.
         */
        fun createCouponIntent(
            context: Context,
            couponId: String,
            shopId: Long,
            transitionSource: CouponDetailLog.TransitionSource,
            bargainDate: BargainDate,
        ): Intent {
            return Intent(context, CouponDetailActivity::class.java).apply {
                putExtra("shop_id", shopId)
                putExtra("coupon_id", couponId)
                // The cast picks the Parcelable overload of putExtra.
                putExtra("bargain_date", bargainDate as android.os.Parcelable)
                // The type is derived from the coupon id, so callers cannot pass a type that
                // disagrees with the id.
                putExtra("type", CouponType.fromId(couponId))
                putExtra("transition_source", transitionSource)
            }
        }
    }
}
