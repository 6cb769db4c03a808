/*
 * Turns a Coupon into display values for a coupon card, and its price-related values implement
 * ZenveraPriceViewState.HasCouponPrice. Most fields are read once from the coupon at construction.
 * The two texts that need a Context are served by getPeriodText and getDefaultPriceText, which
 * read Context extension properties delegated to CacheContextValue with buildPeriod or
 * buildDefaultPrice as the builder. The date captured in now drives both the expiry check and the
 * period text.
 */
package jp.co.zenvera.android.bargain.ui.state.coupon

import android.content.Context
import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue
import jp.co.zenvera.android.common.util.PeriodText
import org.threeten.bp.LocalDate

/**
 * クーポン表示情報を保持
 */
open class CouponViewState(val coupon: Coupon) : ZenveraPriceViewState.HasCouponPrice {

    /**
     * Captured once at construction, so isUseExpired and the period text both refer to that date
     * even if the state is still shown after the day changes.
     */
    val now: LocalDate = LocalDate.now()

    /**
     * クーポンの値引き額
     */
    override val price: Int = coupon.pointAmount

    /**
     * クーポンの値引き表記
     */
    override val amountText: String = coupon.discountLargeNote

    /**
     * 値引きがポイントによるもの
     */
    override val isCountDiscount: Boolean = coupon.isPresentWithPoints

    /**
     * 値引きが円
     */
    override val isYenDiscount: Boolean = coupon.isDiscountYen

    /**
     * クーポンの値引きが割引率によるもの
     */
    override val isPercentDiscount: Boolean = coupon.isDiscountPercent

    /**
     * ポイント以外の特典によるもの
     */
    override val isPlainText: Boolean = coupon.isPresentWithoutPoints

    /**
     * 半額か否か
     */
    override val isFreeCoupon: Boolean = coupon.isHalfOff

    /**
     * クーポン名
     */
    val couponName: String = coupon.name

    /**
     * クーポン画像 (the product's media URL, which BargainProduct carries as title)
     */
    val imageUrl: String? = coupon.title

    /**
     * クーポンコード
     */
    val couponCode: String? = coupon.comment

    /**
     * 店舗の表示名
     */
    private val shopDisplayName: String = coupon.shop?.displayName ?: ""

    /**
     * 店舗名
     */
    val shopName: String = shopDisplayName

    /**
     * NEWバナー表示判定
     */
    val isNewCoupon: Boolean = coupon.isNewInstalledOnly

    /**
     * 一度のみ利用可能か否か
     */
    private val isBookmarked: Boolean = coupon.acceptableOnlyOnce

    /**
     * バーコード表示判定
     */
    private val isVisible: Boolean = coupon.hasBarcode

    /**
     * クーポンの状態
     */
    open val availabilityState: LiveData<*> = coupon.statusLiveData

    /**
     * 現在日が有効期間外か否か
     */
    val isUseExpired = !coupon.isValidOn(now)

    /**
     * 税込価格があるか否か
     */
    private val isPriceLimited = coupon.hasTaxIncludedPrice

    /**
     * 使用期限テキスト
     */
    fun getPeriodText(context: Context): String = context.period

    /**
     * 使用期限表現作成
     */
    private fun buildPeriod(context: Context): String {
        // Builds the range text from the coupon's start and end dates, passing the captured now as
        // the reference date.
        return PeriodText.formatRange(
            context = context,
            startDate = coupon.startDate,
            endDate = coupon.endDate,
            now = now
        )
    }

    /**
     * 通常のクーポンか否か
     */
    val isCouponType: Boolean = coupon.type == ProductType.COUPON

    /**
     * 店頭価格を用いるクーポンか否か
     */
    val isShopPriceType: Boolean = coupon.type == ProductType.COUPON_USING_SHOP_PRICE

    val description: String = coupon.condition

    /**
     * 定価テキスト
     */
    fun getDefaultPriceText(context: Context): String = context.defaultPrice

    /**
     * 定価表現作成
     */
    private fun buildDefaultPrice(context: Context): String {
        // Only the plain COUPON type shows a default price; every other type, including
        // COUPON_USING_SHOP_PRICE, gets an empty string.
        return if (isCouponType) {
            // Formats with grouping separators for the default locale, so 12345 becomes "12,345"
            // in an English locale.
            val defaultPrice = String.format("%1$,d", coupon.defaultPrice)

            // The tax-included flag picks which string resource receives the formatted price as
            // its single argument; any value other than true falls to the else resource.
            when (coupon.hasTaxIncludedPrice) {
                true -> context.getString(R.string.q, defaultPrice)
                else -> context.getString(R.string.p, defaultPrice)
            }
        } else {
            ""
        }
    }

    /**
     * 定価表示用データ
     */
    private val Context.defaultPrice: String by CacheContextValue { buildDefaultPrice(this) }

    /**
     * クーポン有効期限表示データ
     */
    val Context.period: String by CacheContextValue { buildPeriod(this) }
}
