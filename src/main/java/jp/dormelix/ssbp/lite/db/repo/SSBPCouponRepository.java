/*
 * Contract for the general coupon store. It offers list, single-coupon, favorite, deleted and
 * beacon queries as Single or LiveData, plus writes that return nothing to the caller.
 */
package jp.dormelix.ssbp.lite.db.repo;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPCoupon;

public interface SSBPCouponRepository {
    LiveData<List<SSBPCoupon>> getCouponLiveData();

    LiveData<List<SSBPCoupon>> getBeaconCouponLiveData();

    Single<List<SSBPCoupon>> getCoupon();

    /**
     * Overload of getCoupon that tracks one coupon by id as LiveData, instead of returning a
     * one-shot list.
     */
    LiveData<SSBPCoupon> getCoupon(String couponId);

    LiveData<List<SSBPCoupon>> getFavoriteCouponLiveData();

    Single<List<SSBPCoupon>> getCouponDeleted();

    Single<List<SSBPCoupon>> getCouponTypeBeacon(String couponType);

    void insertCoupon(final SSBPCoupon coupon);

    void updateCoupon(final SSBPCoupon coupon);

    void updateFavoriteCoupon(final SSBPCoupon coupon);

    void updateEndNewDateCoupon(final SSBPCoupon coupon);

    void updateNewCoupon(final SSBPCoupon coupon);

    void updateUsedCoupon(final SSBPCoupon coupon);

    void deleteAllCoupon();

    void deleteCoupon(final SSBPCoupon coupon);

}
