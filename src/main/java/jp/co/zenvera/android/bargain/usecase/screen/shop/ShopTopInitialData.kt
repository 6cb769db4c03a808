package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.ad.ui.ShopAd
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.model.BargainProducts
import jp.co.zenvera.android.bargain.data.model.Booklet
import jp.co.zenvera.android.bargain.data.model.BusinessHours
import jp.co.zenvera.android.bargain.data.model.CommercialVideo
import jp.co.zenvera.android.bargain.data.model.OfficialLink
import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.data.model.recipe.ShopRecipes
import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.lam.MakerSelectCreative
import jp.co.zenvera.android.bargain.model.lam.ShopPromotionCreative
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * 店舗TOP画面の初期表示に必要な変化するデータセット。
 *
 * @property shop 店舗の基本情報
 * @property products 各チラシ日付の商品
 * @property commercialVideos CMデータ
 * @property recipes レシピのデータ
 * @property announce お知らせの取得データ
 * @property events 直近のイベント
 * @property allEvents 全てのイベント
 * @property officialLinks 公式リンク
 * @property advertisements 広告
 * @property booklet チラシ
 * @property businessHours 営業時間
 * @property groupedReservationLinks 予約導線
 * @property subscribedId 店舗フォローID
 */
data class ShopTopInitialData(
    val makerSelectCreative: MakerSelectCreative?,
    val shop: ShopModel,
    val productCorners: List<ProductCorner>,
    val segmentedDeliveryCoupons: List<Coupon>,
    val garaponCoupons: List<Coupon>,
    val products: BargainProducts,
    val commercialVideos: List<CommercialVideo>,
    val recipes: ShopRecipes,
    val announce: List<BargainShopImageAnnounceEntity>,
    val events: List<ShopEvent>,
    val allEvents: List<ShopEvent>,
    val officialLinks: List<OfficialLink>,
    val advertisements: ShopAd,
    val booklet: List<Booklet>,
    val topShopPromotion: List<ShopPromotionCreative>,
    val businessHours: BusinessHours?,
    val groupedReservationLinks: List<GroupedReservationLink>,
    val subscribedId: Int?,
)
