package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui.components

import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.ProductLabel
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import org.threeten.bp.LocalDate

// Preview-only coupon: only the id and type are available.
class PreviewCouponRelatedShopItemCoupon(private val couponId: String) : BargainProduct {

    /**
     * Every accessor except getId and getType throws NotImplementedError, so only code that reads
     * those two can receive this object.
     */
    override fun getShop(): ShopModel {
        throw NotImplementedError()
    }

    override fun getTitle(): String {
        throw NotImplementedError()
    }

    override fun getStartDate(): LocalDate {
        throw NotImplementedError()
    }

    override fun getEndDate(): LocalDate {
        throw NotImplementedError()
    }

    override fun getLabel(): ProductLabel {
        throw NotImplementedError()
    }

    override fun getId(): String {
        return couponId
    }

    /**
     * Always COUPON, whatever id was given.
     */
    override fun getType(): ProductType {
        return ProductType.COUPON
    }

}
