/*
 * Hosts the suggestion form as a Hilt-injected activity. onCreate sets up edge-to-edge system
 * bars, then renders SuggestionScreen inside ZenveraTheme and wires its callbacks. The back and
 * finish callbacks both close the activity. The two navigation callbacks are handed to the
 * injected navigation provider. The companion builds the launching intents, putting the shop id,
 * shop name and type extras under fixed string keys.
 */
package jp.co.zenvera.android.bargain.suggestion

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
import jp.co.zenvera.android.bargain.suggestion.data.CouponAddRequestHistory
import jp.co.zenvera.android.bargain.suggestion.ui.SuggestionScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class SuggestionActivity : Hilt_SuggestionActivity() {

    /**
     * Hilt injects this field during super.onCreate. The click lambdas only read it after
     * composition, so it is already set when they run.
     */
    @Inject
    lateinit var navigationProvider: SuggestionNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent. It makes the status bar fully transparent and
        // gives the navigation bar the palette's translucent white in both light and dark modes.
        enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.auto(
                ZenveraPalette.whiteTranslucent.toArgb(),
                ZenveraPalette.whiteTranslucent.toArgb()
            )
        )
        super.onCreate(savedInstanceState)

        setContent {
            ZenveraTheme {
                // The provider's methods are extensions on SuggestionActivity, so
                // with(navigationProvider) brings them into scope with this activity as their
                // receiver.
                SuggestionScreen(
                    onClickArrowBack = ::finish,
                    onFinish = ::finish,
                    onClickAskedQuestions = {
                        with(navigationProvider) { navigateToSuggestionDetail() }
                    },
                    onDoInquiryConfirmed = {
                        with(navigationProvider) { navigateToSuggestionList() }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * A null shopId or chainAndShopName is still written under its key. The default type is
         * UNSELECTED, the entry with no category.
         */
        fun createIntent(
            context: Context,
            type: SuggestionType = SuggestionType.UNSELECTED,
            shopId: Long? = null,
            chainAndShopName: String? = null,
        ): Intent {
            return Intent(context, SuggestionActivity::class.java).also {
                it.putExtra("shop_id", shopId)
                it.putExtra("shop_name", chainAndShopName)
                it.putExtra("type", type)
            }
        }

        /**
         * Fixes the type to COUPON_ADD_REQUEST and adds the parcelable history under its own key,
         * leaving the shop extras null.
         */
        fun createCouponAddRequestIntent(context: Context, history: CouponAddRequestHistory): Intent {
            return createIntent(context, SuggestionType.COUPON_ADD_REQUEST).also {
                it.putExtra("coupon_add_request_history", history)
            }
        }
    }
}
