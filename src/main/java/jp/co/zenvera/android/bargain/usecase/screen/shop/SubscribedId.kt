package jp.co.zenvera.android.bargain.usecase.screen.shop

/**
 * 購読ID
 */
private suspend fun GetShopTopInitialDataUseCaseImpl.subscribedId(shopId: Long) = getSubscribedId(shopId)
