/*
 * Assisted factory core for ShopCouponListDataRequester. The caller supplies the shop id, the
 * impression and click listeners, and the image request configs, while the three repositories come
 * from providers. get combines both sets of values and passes them to newInstance. newInstance
 * calls the constructor with the runtime values first and the repositories last. This class
 * implements no factory interface itself; ShopCouponListDataRequester_Factory_Impl presents it as
 * ShopCouponListDataRequester.Factory.
 */
package jp.co.zenvera.android.bargain.shopcouponlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository;
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository;
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ShopCouponListDataRequester_Factory {
    private final Provider<CouponRepository> couponRepositoryProvider;
    private final Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider;
    private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

    private ShopCouponListDataRequester_Factory(Provider<CouponRepository> couponRepositoryProvider,
            Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
            Provider<SubscribedShopRepository> subscribedShopRepositoryProvider) {
        this.couponRepositoryProvider = couponRepositoryProvider;
        this.couponUseHistoryRepositoryProvider = couponUseHistoryRepositoryProvider;
        this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
    }

    /**
     * Fetches the repositories from their providers on every call, in the order coupon, use
     * history, subscribed shop. The raw List is passed through unchanged.
     */
    public ShopCouponListDataRequester get(long shopId, ItemImpListener itemImpListener, ItemClickListener detailScreenRequester, List itemImageRequestConfigs) {
        return newInstance(shopId, itemImpListener, detailScreenRequester, itemImageRequestConfigs, this.couponRepositoryProvider.get(), this.couponUseHistoryRepositoryProvider.get(), this.subscribedShopRepositoryProvider.get());
    }

    public static ShopCouponListDataRequester_Factory create(
            Provider<CouponRepository> couponRepositoryProvider,
            Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
            Provider<SubscribedShopRepository> subscribedShopRepositoryProvider) {
        return new ShopCouponListDataRequester_Factory(couponRepositoryProvider, couponUseHistoryRepositoryProvider, subscribedShopRepositoryProvider);
    }

    /**
     * Builds a requester from all seven values directly, without any providers. The argument order
     * matches the constructor call.
     */
    public static ShopCouponListDataRequester newInstance(long shopId, ItemImpListener itemImpListener, ItemClickListener detailScreenRequester, List itemImageRequestConfigs, CouponRepository couponRepository, CouponUseHistoryRepository couponUseHistoryRepository, SubscribedShopRepository subscribedShopRepository) {
        return new ShopCouponListDataRequester(shopId, itemImpListener, detailScreenRequester, itemImageRequestConfigs, couponRepository, couponUseHistoryRepository, subscribedShopRepository);
    }
}
