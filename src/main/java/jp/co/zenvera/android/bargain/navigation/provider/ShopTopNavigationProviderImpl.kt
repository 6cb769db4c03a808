/*
 * Sends the shop top fragment to ShopDetailActivity for a shop id. It uses requireContext(), so a
 * call while the fragment is detached throws IllegalStateException. ShopTopRouterImpl instead
 * returns quietly in that case.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import androidx.compose.runtime.internal.StabilityInferred
import jp.co.zenvera.android.bargain.feature.shopdetail.ShopDetailActivity
import jp.co.zenvera.android.bargain.feature.shoptop.BaseShopTopFragment
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopNavigationProvider

@StabilityInferred(parameters = 0)
class ShopTopNavigationProviderImpl : ShopTopNavigationProvider {

    override fun BaseShopTopFragment.navigateToShop(shopId: Long) {
        startActivity(ShopDetailActivity.createIntent(requireContext(), shopId))
    }
}
