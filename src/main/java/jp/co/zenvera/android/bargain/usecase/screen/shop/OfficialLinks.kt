package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.data.model.OfficialLink

/**
 * 店舗の公式リンク情報
 */
private suspend fun GetShopTopInitialDataUseCaseImpl.officialLinks(shopId: Long): List<OfficialLink> = getOfficialLinks(shopId)
