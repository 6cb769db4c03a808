/*
 * Wraps the view model as a three-argument function type for subscription changes made from the
 * header.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog

/** headerViewModel に渡す ShopTopViewModel.changeSubscribe への参照。 */
internal class ShopTopHeaderSubscribe(
    private val viewModel: ShopTopViewModel,
) : (Int?, String, ShopSubscribeLog.Route) -> Unit {

    /**
     * A null shopId is passed on unchanged.
     */
    override fun invoke(shopId: Int?, businessType: String, route: ShopSubscribeLog.Route) {
        viewModel.changeSubscribe(shopId, businessType, route)
    }
}
