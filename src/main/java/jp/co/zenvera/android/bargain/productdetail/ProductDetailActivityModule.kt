/*
 * Provides a ProductDetail logger in the ViewModel component, built on the injected
 * ShopReportingProductLogSender.
 */
package jp.co.zenvera.android.bargain.productdetail

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender

/**
 * [ProductDetailActivity] に注入する為のモジュール
 */
@Module
@InstallIn(ViewModelComponent::class)
class ProductDetailActivityModule {

    /**
     * 商品詳細に関するロガー
     *
     * @param shopReportingProductLogSender 商品に関するロガー
     */
    @Provides
    @JvmName("providesShopReportingProductLogSender")
    fun provideProductDetail(
        shopReportingProductLogSender: ShopReportingProductLogSender,
    ): ShopReportingProductLogSender.ProductDetail {

        // ProductDetail is constructed on this sender instance. With no scope annotation, each
        // injection gets a new logger.
        return shopReportingProductLogSender.ProductDetail()
    }
}
