/*
 * Shows the coupon's related shop list under the app theme, drawn edge to edge behind the system
 * bars. The back arrow closes the activity, and tapping a shop passes that shop's coupon to the
 * injected navigation provider. createIntent builds the intent that opens this screen and carries
 * the coupon id as an extra.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui.CouponRelatedShopListScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

/**
 * クーポンに紐づく店舗一覧画面
 */
@AndroidEntryPoint
class CouponRelatedShopListActivity : Hilt_CouponRelatedShopListActivity() {

    @Inject
    lateinit var navigationProvider: CouponRelatedShopListNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both scrims are the same in light and dark mode: the status bar is transparent and the
        // navigation bar is translucent white.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb()
            )
        )

        // Hilt's generated base class injects navigationProvider during this call, so nothing may
        // read the field before it returns.
        super.onCreate(savedInstanceState)

        setContent {
            ZenveraTheme {
                // The with block brings the provider's navigate extension into scope, with this
                // activity as its receiver.
                CouponRelatedShopListScreen(
                    onClickArrowBack = { finish() },
                    onClickShopItem = {
                        with(navigationProvider) { navigate(it.coupon) }
                    },
                )
            }
        }
    }

    companion object {
        /**
         * Key under which createIntent stores the coupon id.
         */
        private const val INTENT_EXTRA_COUPON_ID = "couponID"

        /**
         * クーポンに紐づく店舗一覧画面へ遷移するためのintent
         *
         * @param context コンテキスト
         * @param couponId クーポンのid
         */
        fun createIntent(context: Context, couponId: String): Intent {
            return Intent(context, CouponRelatedShopListActivity::class.java).apply {
                putExtra(
                    INTENT_EXTRA_COUPON_ID,
                    couponId
                )
            }
        }
    }
}
