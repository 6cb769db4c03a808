/*
 * Starts the shop detail screen's outgoing navigation from ShopDetailActivity, with each method
 * written as an extension so the activity is both receiver and launching context. Web links go to
 * the injected CustomTabsHelper, and the shop page opens ShopDetailMapActivity. Phone and mail
 * links become implicit intents. Those two first check that some installed app resolves the intent
 * and show a toast otherwise, since starting an unresolved implicit intent throws
 * ActivityNotFoundException. No state is kept between calls.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import jp.co.zenvera.android.bargain.feature.shopdetail.ShopDetailActivity
import jp.co.zenvera.android.bargain.feature.shopdetail.ShopDetailNavigationProvider
import jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapActivity
import jp.co.zenvera.android.bargain.suggestion.SuggestionActivity
import jp.co.zenvera.android.bargain.suggestion.SuggestionType
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.common.extension.hasActivityToHandle
import jp.co.zenvera.android.common.extension.showToastById

@StabilityInferred(parameters = 0)
class ShopDetailNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper,
) : ShopDetailNavigationProvider {

    /**
     * The URL string is handed to the helper unchanged, with this activity as the launching
     * context.
     */
    override fun ShopDetailActivity.openLink(url: String) {
        customTabsHelper.launchUrl(this, url)
    }

    /**
     * Opens SuggestionActivity in FEEDBACK_FOR_SHOP mode. The combined chain and shop name is
     * passed as chainAndShopName.
     */
    override fun ShopDetailActivity.openChainShop(
        shopId: Long,
        chainAndShopName: String,
    ) {
        startActivity(
            SuggestionActivity.createIntent(
                context = this,
                type = SuggestionType.FEEDBACK_FOR_SHOP,
                shopId = shopId,
                chainAndShopName = chainAndShopName
            )
        )
    }

    override fun ShopDetailActivity.openShopPage(shopId: Long) {
        startActivity(ShopDetailMapActivity.createIntent(context = this, shopId = shopId))
    }

    override fun ShopDetailActivity.openTel(url: String) {
        // The url is parsed as given, so it must already carry its scheme, e.g. "tel:0312345678".
        // ShopTopRouterImpl.dialTelApp instead prepends tel: itself. ACTION_DIAL only fills in the
        // dialer and places no call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
        if (intent.hasActivityToHandle(context = this)) {
            startActivity(intent)
        } else {
            showToastById(R.string.r0)
        }
    }

    override fun ShopDetailActivity.openMail(url: String) {
        // ACTION_SENDTO resolves by the URI's scheme, so url is expected to be a mailto: URI. When
        // no app handles it, the error_no_mail_app toast is shown instead.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
        if (intent.hasActivityToHandle(context = this)) {
            startActivity(intent)
        } else {
            showToastById(R.string.error_no_mail_app)
        }
    }
}
