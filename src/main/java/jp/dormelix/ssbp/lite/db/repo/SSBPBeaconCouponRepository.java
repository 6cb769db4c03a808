/*
 * Contract for beacon coupon storage. Reads come back as an RxJava Single list or as observable
 * LiveData. Writes return nothing, so a caller gets no signal that a write finished or failed.
 */
package jp.dormelix.ssbp.lite.db.repo;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPBeaconCoupon;

public interface SSBPBeaconCouponRepository {
    Single<List<SSBPBeaconCoupon>> getBeaconCoupon();

    Single<List<SSBPBeaconCoupon>> getBeaconCouponById(final String beaconCouponId);

    LiveData<List<SSBPBeaconCoupon>> getBeaconCouponLiveData();

    void insertBeaconCoupon(final SSBPBeaconCoupon beaconCoupon);

    void updateBeaconCoupon(final SSBPBeaconCoupon beaconCoupon);

    void updateBeaconInsertDate(final SSBPBeaconCoupon beaconCoupon);

    void deleteBeaconCoupon(final String beaconCouponId);
}
