package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import jp.co.zenvera.android.bargain.model.SubscribedShop

private class SubscribedShopsHandler {
    /**
     * Completes at once without suspending or touching any state.
     */
    suspend operator fun invoke(
        currentShopUuid: String?,
        shops: List<SubscribedShop>,
    ) {
        // Both values are ignored; only the emission itself matters.
    }
}
