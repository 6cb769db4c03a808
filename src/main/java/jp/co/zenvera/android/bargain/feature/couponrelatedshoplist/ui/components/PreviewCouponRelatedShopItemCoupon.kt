package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui.components

import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.ProductLabel
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import org.threeten.bp.LocalDate

// Preview-only coupon: only the id and type are available.
class PreviewCouponRelatedShopItemCoupon(private val couponId: String) : BargainProduct {

    /**
     * Every property except id and type throws NotImplementedError, so only code that reads
     * those two can receive this object.
     */
    override val shop: ShopModel
        get() = throw NotImplementedError()

    override val title: String
        get() = throw NotImplementedError()

    override val startDate: LocalDate
        get() = throw NotImplementedError()

    override val endDate: LocalDate
        get() = throw NotImplementedError()

    override val label: ProductLabel
        get() = throw NotImplementedError()

    override val id: String
        get() = couponId

    /**
     * Always COUPON, whatever id was given.
     */
    override val type: ProductType
        get() = ProductType.COUPON

}
