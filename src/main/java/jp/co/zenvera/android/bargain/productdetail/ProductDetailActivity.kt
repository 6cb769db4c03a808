/*
 * Shows the product detail screen with Compose, driven by ProductDetailViewModel. Each user action
 * on the screen becomes either a ViewModel call or a navigation call on the injected
 * ProductDetailNavigationProvider, and several actions do both. A report log is sent on every
 * resume. The companion functions build the starting Intents under the key constants defined
 * there, and trace calls are forwarded to a delegate keyed by this class.
 */
package jp.co.zenvera.android.bargain.productdetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.core.android.common.performance.Traceable
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.productdetail.ui.ProductDetailScreen
import jp.co.zenvera.android.bargain.productdetail.ui.ProductDetailViewModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

/**
 * 商品詳細画面のActivity。
 */
@AndroidEntryPoint
class ProductDetailActivity : Hilt_ProductDetailActivity(), Traceable {

    /**
     * Hilt sets this during super.onCreate. The screen callbacks read it only when the user taps,
     * which is after that point.
     */
    @Inject
    lateinit var navigationProvider: ProductDetailNavigationProvider

    // ViewModel
    private val viewModel: ProductDetailViewModel by viewModels()

    /**
     * The delegate is keyed by this activity's class, and startTrace and stopTrace only forward to
     * it.
     */
    private val delegate: Traceable.Delegate = Traceable.Delegate(
        ProductDetailActivity::class,
    )

    override fun startTrace() {
        delegate.startTrace()
    }

    override fun stopTrace() {
        delegate.stopTrace()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate. The status bar gets a transparent scrim and the
        // navigation bar a translucent white one, and the light styles keep the system bar icons
        // dark.
        enableEdgeToEdge(SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT), SystemBarStyle.light(ZenveraPalette.whiteTranslucent.toArgb(), ZenveraPalette.whiteTranslucent.toArgb()))
        super.onCreate(savedInstanceState)

        logOnCreate()
        setContent {
            ZenveraTheme {
                // Every callback that navigates passes this activity to the provider. The
                // ViewModel fields it reads, such as shop, shopId and bargainDate, are read at tap
                // time, not when the screen is composed.
                ProductDetailScreen(
                    viewModel = viewModel,
                    onClickBack = ::finish,
                    onClickRetry = viewModel::onClickRetry,
                    onClickAddMemo = { product ->
                        viewModel.setProduct(product)
                        navigationProvider.openImageAnimated(this, product.title.orEmpty()) {
                            // Runs only after the provider finishes the animation. The product was
                            // stored in the ViewModel beforehand, and a null title is passed on as
                            // an empty value.
                            viewModel.onMemoAnimated()
                        }
                    },
                    onCLickOtherProductReadMore = {
                        navigationProvider.openShopInfo(this, viewModel.shop)
                    },
                    onClickMemoButton = {
                        navigationProvider.openShopReviews(this, viewModel.shopId)
                    },
                    onClickProductImage = { imageUrl ->
                        navigationProvider.openImage(this, imageUrl)
                    },
                    onClickExternalLink = { product: Product ->
                        with(product) {
                            // A product without an external URL does nothing: no log is sent and no page
                            // opens.
                            externalUrl?.let {
                                // The shop reporting log is sent before the URL opens. Both happen
                                // only when externalUrl is non-null.
                                viewModel.sendShopReportingLog()
                                navigationProvider.openUrl(this@ProductDetailActivity, it)
                            } // end let
                        } // end with
                    },
                    onClickRecipe = { recipe ->
                        navigationProvider.openRecipe(this, recipe, viewModel.shopId)
                    },
                    onClickOtherProduct = { product: Product ->
                        product.shop?.also { shopModel: ShopModel ->
                            navigationProvider.openBargainDetail(
                                this,
                                product,
                                shopModel,
                                viewModel.bargainDate,
                            )
                        } // end also
                    },
                )
            } // end ZenveraTheme
        } // end setContent

        // An observer is added once in onCreate. Its onResume fires on the first resume and again
        // each time the screen returns to the foreground, so sendReportLog runs on every one of
        // those resumes.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                viewModel.sendReportLog()
            }
        })
    } // end onCreate

    /**
     * The key constants are private, so Intents for this screen can only be built through the
     * functions below.
     */
    companion object {

        // region Public APIs

        private const val ID = "id"
        private const val SHOP_ID = "shop_id"
        private const val BARGAIN_DATE = "bargain_date"
        private const val CHAIN_AND_SHOP_NAME = "chain_and_shop_name"

        /**
         * [ProductDetailActivity]を作成するためのIntentを取得します。
         *
         * @param context Context
         * @param product 商品
         * @param shop 店舗
         * @param date 今週/来週
         * @return Intent
         */
        fun createIntentForProduct(
            context: Context,
            product: Product,
            shop: ShopModel,
            date: BargainDate,
        ): Intent = createIntent(
            context = context,
            productId = product.id,
            shopId = shop.id,
            chainAndShopName = shop.displayName,
            date = date,
        )

        /**
         * [ProductDetailActivity]を作成するためのIntentを取得します(IDから)。
         *
         * @param context Context
         * @param id 商品ID
         * @param shopId 店舗
         * @param date 今週/来週
         * @return Intent
         */
        fun createIntentForId(
            context: Context,
            id: String,
            shopId: Long,
            date: BargainDate,
            ): Intent = Intent(context, ProductDetailActivity::class.java).apply {
            // No CHAIN_AND_SHOP_NAME extra is set here, so an Intent built this way carries only
            // the id, the shop id and the date.
            putExtra(ID, id)
            putExtra(SHOP_ID, shopId)
            // The date is stored by its enum name, so whoever reads this extra must map the name
            // back to a BargainDate.
            putExtra(BARGAIN_DATE, date.name)
        }
        // endregion

        // region Intent builder

        fun createIntent(
            context: Context,
            productId: String,
            shopId: Long,
            chainAndShopName: String,
            date: BargainDate,
        ): Intent = Intent(context, ProductDetailActivity::class.java).apply {
            // This sets all four extras. createIntentForProduct reaches this by taking the id from
            // the product and the id and displayName from the shop.
            putExtra(ID, productId)
            putExtra(SHOP_ID, shopId)
            putExtra(CHAIN_AND_SHOP_NAME, chainAndShopName)
            putExtra(BARGAIN_DATE, date.name)
        }
        // endregion
    }
}
