/*
 * Subscribes to a shop from the leaflet viewer: only "leaflet_menu" counts as the menu route and
 * any other trackId is logged as the floating banner; a failed use case result is rethrown before
 * the success message is posted.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog

suspend fun LeafletViewerViewModel.subscribeShopFromLeaflet(shopId: Long, trackId:String, feedRequestId: Long?) {

    val route = when (trackId){
        "leaflet_menu" -> ShopSubscribeLog.Route.MENU
        else -> ShopSubscribeLog.Route.FLOATING_BANNER
    }

    subscribeShopUseCase.subscribeShop(shopId, trackId, ShopSubscribeLog.Page.LEAFLET, route, feedRequestId)
        .getOrThrow()

    messageEvent.postValue(R.string.w)

}
