package jp.co.zenvera.android.bargain.feature.shoptop.item.promotion

import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.model.lam.ShopPromotionCreative
import jp.co.zenvera.android.bargain.ui.state.lam.LamCreativeViewState

/**
 * 店舗プロモーションのViewState
 *
 * ### [impressed] について:
 * [LamCreativeViewState.logImpression]が一度だけ呼ばれるように、ローカル変数で重複呼び出しを防いでいる。
 *
 * @property shopId 店舗ID
 * @property shopPromotionCreative LAM配信する店舗プロモーションデータ
 * @property onFrequencyCount [LamCreativeViewState]に渡すコールバック
 * @property onBannerClick [logClick]の後に遷移先URLを渡して呼ばれるコールバック
 */
class ShopTopShopPromotionViewState(
    private val shopId: Long,
    private val shopPromotionCreative: ShopPromotionCreative,
    onFrequencyCount: (LamFrequencyCountRequest) -> Unit,
    private val onBannerClick: (String) -> Unit
) : LamCreativeViewState(shopPromotionCreative, onFrequencyCount), ShopTopItem {

    override val type: ShopTopItem.Type = ShopTopItem.Type.SHOP_PROMOTION

    override val content = shopPromotionCreative.content

    val title = content.imageUrl

    /**
     * Both ids go into the key, so one creative shown for two shops still gets distinct keys, e.g.
     * shop 12 with creative "a1" gives "shop_promotion_12_a1".
     */
    val stableKey = "shop_promotion_${shopId}_${shopPromotionCreative.id}"

    private var impressed = false

    override fun logClick() {
        super.logClick()

        onBannerClick(content.destinationUrl)
    }

    /**
     * The flag lives on this instance, so a newly created view state for the same creative
     * logs its first impression again.
     */
    override fun logImpression() {
        if (!impressed) {
            super.logImpression()
            impressed = true
        }
    }
}
