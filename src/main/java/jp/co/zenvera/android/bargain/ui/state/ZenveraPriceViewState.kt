/*
 * Groups the unit and typeface enums with two price interfaces whose default getDisplayText
 * methods turn an implementer's flags and amounts into one localized string. HasProductPrice
 * picks, in priority order, a numbered badge, a store notice or a unit price. HasCouponPrice
 * checks yen, percent, free, count and plain-text flags in that order. Implementers supply only
 * properties, and every number is formatted with grouping separators into string resources from
 * the common res module.
 */
package jp.co.zenvera.android.bargain.ui.state

import android.content.Context
import jp.co.zenvera.android.bargain.common.res.R

object ZenveraPriceViewState {
    /**
     * 共通の単位
     *
     */
    enum class UnitType { YEN_TAX_INCLUDED, YEN_TAX_EXCLUDED, YEN_TAX_INCLUDED_HORIZONTAL, YEN_TAX_EXCLUDED_HORIZONTAL, YEN_ONLY }

    /**
     * テキストタイプフェイス
     *
     */
    enum class TextTypeface { REGULAR, BOLD_ITALIC, LIGHT }

    /**
     * 関連するサブ状態オブジェクトを保持する上位インターフェース
     */
    interface HasPrice

    /**
     * 商品の価格表示に関する状態
     *
     */
    /**
     * 価格情報コンポーネント
     */
    interface HasProductPrice : HasPrice {
        val priceTextProvider: (Context) -> String
        val displayPrice: Int
        val priceNote: String
        val price: Int
        val isSalePrice: Boolean
        val isRegularPrice: Boolean
        val isLimitedPrice: Boolean
        val isNumberedPrice: Boolean
        val isStoreNotice: Boolean
        val storeLabel: String // 店頭発表
        val unitType: UnitType
        val hasTaxNote: Boolean
        val suffixText: String // "%引" など

        /**
         * 価格行の表示用文字列を返す。
         * 優先順位: 番号バッジ > 店頭発表 > 通常価格
         */
        fun getDisplayText(context: Context): String = when {
            // Branch order matters: a product that is both numbered and a store notice shows the
            // numbered text.
            isNumberedPrice -> buildNumberedPrice(context)
            isStoreNotice -> buildStoreNotice(context)
            else -> buildUnitPrice(context)
        }

        private fun buildNumberedPrice(context: Context): String {
            val zeroMinText = "%1$,d".format(price)
            // The first true flag among regular, sale and limited wins, and none gives an empty
            // string. Example: price 12000 is passed as "12,000".
            return when {
                isRegularPrice -> context.getString(R.string.a1, zeroMinText)
                isSalePrice -> context.getString(R.string.Z0, zeroMinText)
                isLimitedPrice -> context.getString(R.string.c1, zeroMinText)
                else -> ""
            }
        }

        private fun buildUnitPrice(context: Context): String {
            // A plain unit price needs a positive displayPrice and no note or suffix. Example:
            // displayPrice 0, priceNote "20" and suffixText "%引" use resource Y0 with "20". With
            // an empty note and suffix and displayPrice -1, the result is "".
            return if (displayPrice > 0 && priceNote.isEmpty() && suffixText.isEmpty()) {
                when (unitType) {
                    UnitType.YEN_TAX_INCLUDED ->
                        context.getString(
                            R.string.g1,
                            "%1$,d".format(displayPrice),
                        )

                    UnitType.YEN_TAX_EXCLUDED ->
                        context.getString(
                            R.string.e1,
                            "%1$,d".format(displayPrice),
                        )

                    UnitType.YEN_TAX_INCLUDED_HORIZONTAL ->
                        context.getString(
                            R.string.h1,
                            "%1$,d".format(displayPrice),
                        )

                    UnitType.YEN_TAX_EXCLUDED_HORIZONTAL ->
                        context.getString(
                            R.string.f1,
                            "%1$,d".format(displayPrice),
                        )

                    UnitType.YEN_ONLY ->
                        context.getString(
                            R.string.d1,
                            "%1$,d".format(displayPrice),
                        )
                }
            } else if (suffixText == "%引") {
                context.getString(R.string.Y0, priceNote)
            } else {
                "$priceNote$suffixText"
            }
        }

        /**
         * Only the exact literal 店頭発表 maps to a resource; any other label yields an empty string.
         */
        private fun buildStoreNotice(context: Context): String = if (storeLabel == "店頭発表") {
            context.getString(R.string.b1)
        } else {
            ""
        }
    }

    /**
     * クーポン価格表示のためのUI状態
     *
     */
    /**
     * クーポン価格コンポーネント
     */
    interface HasCouponPrice : HasPrice {
        val isCountDiscount: Boolean
        val isPlainText: Boolean
        val isFreeCoupon: Boolean
        val isPercentDiscount: Boolean
        val isYenDiscount: Boolean
        val amountText: String
        val price: Int

        /**
         * クーポンの表示テキストを組み立てます。
         */
        fun getDisplayText(context: Context): String {
            return when {
                isYenDiscount -> {
                    // amountText must parse as a plain Int. Text such as "1,000" or an
                    // out-of-range number yields "" instead of the raw text. The input "500" gives
                    // "500".
                    amountText.toIntOrNull()?.let { value ->
                        context.getString(R.string.V0, "%1$,d".format(value))
                    } ?: ""
                }

                isPercentDiscount -> {
                    amountText.toIntOrNull()?.let { value ->
                        context.getString(R.string.Y0, "%1$,d".format(value))
                    } ?: ""
                }

                isFreeCoupon -> context.getString(R.string.X0)
                // This uses the same resource as a regular numbered product price.
                isCountDiscount -> context.getString(
                    R.string.a1,
                    "%1$,d".format(price),
                )
                isPlainText -> context.getString(R.string.W0)
                else -> ""
            }
        }
    }
}
