/*
 * Hosts the shop-front screen. It reads the shop id and the initial tab from the launching intent
 * and builds ShopFrontScreen inside the theme. Each screen callback becomes either a view-model
 * event or a call on the injected navigation provider. createIntent writes the two extras that
 * onCreate reads back, storing the tab by its enum name. The top-level handlers reach the provider
 * through the activity, so they depend on injection having finished before any click arrives, and
 * view-model messages are shown as toasts while the composition lives.
 */
package jp.co.zenvera.android.bargain.feature.shopfront

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.feature.shopfront.ui.ShopFrontEvent
import jp.co.zenvera.android.bargain.feature.shopfront.ui.ShopFrontScreen
import jp.co.zenvera.android.bargain.feature.shopfront.ui.ShopFrontViewModel
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.ShopFrontTabType
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.showToastMessage
import kotlinx.coroutines.flow.collectLatest

/**
 * 店頭画面を表示するActivity.
 */
@AndroidEntryPoint
class ShopFrontActivity : Hilt_ShopFrontActivity() {

    /**
     * Injected by Hilt during super.onCreate; as a lateinit property it throws if read before
     * then.
     */
    @Inject
    lateinit var navigationProvider: ShopFrontNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws when the extra is missing, so start this activity through createIntent; the value
        // must also be a ShopFrontTabType name or valueOf below throws, while a missing shop id
        // silently becomes -1.
        val initialTab = requireNotNull(intent.getStringExtra(ARGS_INITIAL_TAB))
        val shopId = intent.getLongExtra(ARGS_SHOP_ID, -1L)

        setContent {
            val context = LocalContext.current
            ZenveraTheme {
                val viewModel = hiltViewModel<ShopFrontViewModel>()
                // Keyed on Unit, so a single collector runs for as long as this composition stays
                // active and is cancelled when it leaves.
                LaunchedEffect(Unit) {
                    viewModel.messages.collectLatest {
                        context.showToastMessage(it)
                    }
                }

                // The memo FAB starts disabled because collectAsState uses false until
                // hasCheckedMemos emits; navigation lambdas capture this activity as the start
                // point.
                ShopFrontScreen(
                    shopId = shopId,
                    initialTab = ShopFrontTabType.valueOf(initialTab),
                    focusingShopId = viewModel.textFieldFocusedState.value,
                    focusToShopUnspecifiedTextField = viewModel.pulseFlow,
                    isMemoFabEnabled = viewModel.hasCheckedMemos.collectAsState(false).value,
                    onClickArrowBack = this::finish,
                    onClickAddMeoFab = { handleAddFabClick(viewModel) },
                    onClickDeleteMemoFab = { handleDeleteFabClick(viewModel) },
                    onClickProductDetail = { handleProductClick(this, it.product) },
                    onClickShop = { handleShopWithNameClick(this, it) },
                    onClickBarcodePreview = { handleBarcodeClick(this, it) },
                    onClickCouponDetail = { shId, couId -> handleCouponClick(this, shId, couId) },
                    onClickGoToShopPreviewFromEmpty = { handleShopClick(this, it) },
                    onClickLeafletMemo = { handleLeafletMemoClick(this, it) },
                    onTextFieldFocusChanged = { handleTextFieldFocus(viewModel, it) }
                )
            }
        }
    }

    companion object {
        const val ARGS_INITIAL_TAB = "initial_tab"
        const val ARGS_SHOP_ID = "shop_id"

        /**
         * For example, shopId 42 is stored under "shop_id" and the tab's name string under
         * "initial_tab", which onCreate converts back with valueOf.
         */
        fun createIntent(context: Context, shopId: Long, initialTab: ShopFrontTabType): Intent {
            return Intent(context, ShopFrontActivity::class.java).apply {
                putExtra(ARGS_SHOP_ID, shopId)
                putExtra(ARGS_INITIAL_TAB, initialTab.name)
            }
        }
    }
}

/**
 * Fails with an exception if the product has no shop, whereas a missing display name is passed on
 * as an empty string.
 */
private fun handleProductClick(activity: ShopFrontActivity, product: Product) {
    activity.navigationProvider.openProduct(
        activity = activity,
        shopId = requireNotNull(product.shop?.id),
        chainAndShopName = product.shop?.displayName.orEmpty(),
        productId = product.id,
    )
}

private fun handleShopWithNameClick(activity: ShopFrontActivity, shop: ShopModel) {
    activity.navigationProvider.openShopWithName(
        activity = activity,
        shopId = shop.id,
        chainAndShopName = shop.displayName
    )
}

/**
 * Throws when the coupon has no barcode or the barcode has no image URL.
 */
private fun handleBarcodeClick(activity: ShopFrontActivity, coupon: Coupon) {
    activity.navigationProvider.openBarcode(
        activity = activity,
        imageUrl = requireNotNull(coupon.barcode?.imageUrl)
    )
}

private fun handleShopClick(activity: ShopFrontActivity, shopId: Long) {
    activity.navigationProvider.openShop(
        activity = activity,
        shopId = shopId
    )
}

private fun handleCouponClick(activity: ShopFrontActivity, shopId: Long, couponId: String) {
    activity.navigationProvider.openCoupon(
        activity = activity,
        couponId = couponId,
        shopId = shopId
    )
}

private fun handleLeafletMemoClick(activity: ShopFrontActivity, leafletMemo: LeafletMemo) {
    activity.navigationProvider.openLeafletMemo(
        activity = activity,
        leafletMemo = leafletMemo
    )
}

/**
 * Forwards the id unchanged, null included, as a focus event.
 */
private fun handleTextFieldFocus(
    viewModel: ShopFrontViewModel,
    focusedShopId: Long?
) {
    viewModel.onEvent(ShopFrontEvent.OnTextFieldFocusChanged(focusedShopId))
}

/**
 * The FAB handlers only send events, so what adding or deleting does is decided in the view
 * model's onEvent.
 */
private fun handleAddFabClick(viewModel: ShopFrontViewModel) {
    viewModel.onEvent(ShopFrontEvent.OnClickAddFab)
}

private fun handleDeleteFabClick(viewModel: ShopFrontViewModel) {
    viewModel.onEvent(ShopFrontEvent.OnClickDeleteFab)
}
