/*
 * A null diameter keeps the current one. The diameter is set before shopLogo, whose setter starts
 * the request that reads it.
 */
@file:JvmName("ShopLogoViewKt")

package jp.co.zenvera.android.bargain.ui.androidview

import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState

fun ShopLogoView.bindShopLogo(shopLogoViewModel: ShopLogoViewState?, imageDiameter: Float?) {
    if (imageDiameter != null) {
        this.imageDiameter = imageDiameter
    }
    shopLogo = shopLogoViewModel
}
