package jp.co.zenvera.android.bargain.usecase.shopfront

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.model.BargainProducts
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import org.threeten.bp.LocalDate

class GetShopFrontDataUseCase @Inject constructor(private val productRepository: ProductRepository, private val productImageRequestConfigs: List<ImageRequestConfig>) {
    suspend fun fetchShopFrontData(shopId: Long, date: BargainDate = BargainDate.TODAY): BargainProducts {
        val stuffField = "stuff,coupon,coupon_using_shop_price,coupon_using_present,point"
        val includes =
            "__default__,media[custom],shop[__default__,logo[__default__,custom]],discount_prefix_note,barcode[__default__,media[custom]]"

        val fetchedItem = productRepository.getBargainProducts(shopId, date, stuffField, includes, productImageRequestConfigs)

        // Taken from the device clock in its default time zone.
        val today = LocalDate.now()
        // Keeps only products whose start date is today or earlier and whose end date is today or
        // later. A null date drops the product. With today = the 10th: start 10th and end 12th is
        // kept; start 11th is dropped.
        val products = fetchedItem.products.filter { product ->
            product.startDate?.isAfter(today) == false && product.endDate?.isBefore(today) == false
        }

        return BargainProducts(products, fetchedItem.leaflets, fetchedItem.coupons)
    }
}
