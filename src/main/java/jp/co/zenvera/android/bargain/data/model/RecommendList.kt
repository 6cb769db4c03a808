package jp.co.zenvera.android.bargain.data.model

import android.location.Location
import jp.co.zenvera.android.bargain.model.PopupPromotionContent
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * おすすめチラシ一覧表示のためのデータモデル
 *
 * @property[id] おすすめチラシの識別ID
 * @property[displayControlId] ポップアップ表示制御用のID
 * @property[popupType] ポップアップ種別
 * @property[bannerImageUrl] バナー画像のURL
 * @property[pickupShops] ピックアップ店舗
 * @property[normalShops] その他店舗(おすすめ店舗)
 * @property[userLocation] ユーザの位置情報(現在地)
 */
data class RecommendList(
    val id: Long,
    val displayControlId: Long,
    val popupType: PopupPromotionContent.PopupType,
    val bannerImageUrl: String?,
    val pickupShops: List<ShopModel>,
    val normalShops: List<ShopModel>,
    val userLocation: Location?
)
