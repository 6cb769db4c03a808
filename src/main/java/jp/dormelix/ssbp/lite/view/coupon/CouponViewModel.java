package jp.dormelix.ssbp.lite.view.coupon;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPBeaconCoupon;
import jp.dormelix.ssbp.core.model.SSBPCoupon;
import jp.dormelix.ssbp.lite.db.repo.SSBPBeaconCouponRepository;
import jp.dormelix.ssbp.lite.db.repo.SSBPCouponRepository;
import jp.dormelix.ssbp.lite.inject.Injector;

/**
 * The coupon pocket lists: normal coupons, beacon coupons with their beacon links, and
 * favourites, each as it is stored.
 */
public class CouponViewModel extends ViewModel {

    private final SSBPCouponRepository couponRepository = Injector.getSSBPCouponRepository();
    private final SSBPBeaconCouponRepository beaconCouponRepository = Injector.getSSBPBeaconCouponRepository();

    public LiveData<List<SSBPCoupon>> getCouponsLiveData() {
        return couponRepository.getCouponLiveData();
    }

    public LiveData<List<SSBPCoupon>> getBeaconCouponsLiveData() {
        return couponRepository.getBeaconCouponLiveData();
    }

    public LiveData<List<SSBPBeaconCoupon>> getSSBPBeaconCouponLiveData() {
        return beaconCouponRepository.getBeaconCouponLiveData();
    }

    public LiveData<List<SSBPCoupon>> getFavoriteCouponLiveData() {
        return couponRepository.getFavoriteCouponLiveData();
    }

    /**
     * Stores the coupon's favourite flag as it is set on the coupon.
     */
    public void updateFavoriteCoupon(SSBPCoupon coupon) {
        couponRepository.updateFavoriteCoupon(coupon);
    }
}
