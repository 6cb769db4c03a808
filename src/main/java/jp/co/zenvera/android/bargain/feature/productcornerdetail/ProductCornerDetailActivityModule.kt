/*
 * Supplies corner detail bindings to the view-model component: a named list of image request
 * configs and corner-detail forms of two reporting log senders. Because the module is installed in
 * ViewModelComponent, Hilt view models can inject these bindings.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.BargainProductImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender

@InstallIn(ViewModelComponent::class)
@Module
class ProductCornerDetailActivityModule {

    /**
     * Without a scope annotation, each injection in the view-model component gets a new list. Here
     * it holds only the thumbnail product config.
     */
    @Provides
    @Named("productCornerDetailImageRequestConfigs")
    fun providesImageRequestConfigs(context: Application): List<ImageRequestConfig> {
        return listOf(
            BargainProductImageRequestConfig.createThumbnailProductConfig(context)
        )
    }

    /**
     * The CornerDetail value is created through the injected sender instance. It has no scope, so
     * each injection gets a new one.
     */
    @Provides
    fun providesShopReportingProductCornerLogSender(
        shopReportingProductCornerLogSender: ShopReportingProductCornerLogSender,
    ): ShopReportingProductCornerLogSender.CornerDetail {
        return shopReportingProductCornerLogSender.CornerDetail()
    }

    /**
     * Works the same way as the corner log sender binding above, but for per-product reporting.
     */
    @Provides
    fun providesShopReportingProductLogSender(
        shopReportingProductLogSender: ShopReportingProductLogSender,
    ): ShopReportingProductLogSender.CornerDetail {
        return shopReportingProductLogSender.CornerDetail()
    }
}
