/*
 * Holds a composable lambda with no arguments that draws the shop card header for a dummy shop
 * model.
 */
package jp.co.zenvera.android.bargain.top.components

import androidx.compose.runtime.Composable

import jp.co.zenvera.android.bargain.model.shop.ShopModel

object ShopCardHeaderLambdas {
    val shopCardHeaderLambda: @Composable () -> Unit = {
        ShopCardHeader(shop = ShopModel.createDummy())
    }
}
