/*
 * Implements the coupon repository as a singleton over the coupon DAO. Single queries run on the
 * io pool and deliver on the main thread; LiveData queries pass through untouched. Writes are
 * subscribed on the io pool, return at once, and are only logged. insertCoupon fills in dates and
 * a default favorite flag, then falls back to a full update when the insert reports -1. The
 * updateX methods send the DAO only the coupon id and one or two values, not the whole object.
 */
package jp.dormelix.ssbp.lite.db.repo;

import androidx.lifecycle.LiveData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPCoupon;
import jp.dormelix.ssbp.lite.db.SSBPDatabase;
import jp.dormelix.ssbp.lite.db.dao.SSBPCouponDao;

public class SSBPCouponRepositoryImpl implements SSBPCouponRepository {
    private final static String TAG = SSBPCouponRepository.class.getSimpleName();

    /**
     * volatile so the unlocked first check in getInstance never sees a partly built repository.
     */
    private static volatile SSBPCouponRepository instance = null;

    private final SSBPCouponDao couponDao;

    private SSBPCouponRepositoryImpl(SSBPDatabase database) {
        couponDao = database.ssbpCouponDao();
    }

    /**
     * Only the first call creates the instance; the database passed on later calls is not used.
     */
    public static SSBPCouponRepository getInstance(SSBPDatabase database) {
        if (instance == null) {
            synchronized (SSBPCouponRepositoryImpl.class) {
                if (instance == null) {
                    instance = new SSBPCouponRepositoryImpl(database);
                }
            }
        }
        return instance;
    }

    @Override
    public void deleteAllCoupon() {
        Single.create((SingleOnSubscribe<Long>) emitter -> couponDao.deleteAllCoupon())
                .subscribeOn(Schedulers.io())
                .subscribe(id -> {
                    LogUtil.rawI(TAG, "Delete all Coupon success :: " + "[" + "]");
                }, throwable -> {
                    LogUtil.rawE(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public void deleteCoupon(final SSBPCoupon coupon) {
        // Only the coupon id is read from the object, and it is the value handed to the DAO
        // delete.
        Single.create((SingleOnSubscribe<Long>) emitter -> couponDao.deleteByUserId(coupon.getCouponId()))
                .subscribeOn(Schedulers.io())
                .subscribe(id -> {
                    LogUtil.rawI(TAG, "Delete Coupon success :: " + "couponId : " + coupon.getCouponId());
                }, throwable -> {
                    LogUtil.rawE(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public LiveData<List<SSBPCoupon>> getBeaconCouponLiveData() {
        return couponDao.getBeaconCouponLiveData();
    }

    @Override
    public Single<List<SSBPCoupon>> getCouponDeleted() {
        // Same threading as the other Single queries: the DAO work runs on io, and results arrive
        // on the main thread.
        return couponDao.getCouponDeleted()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public LiveData<List<SSBPCoupon>> getCouponLiveData() {
        return couponDao.getCouponLiveData();
    }

    @Override
    public Single<List<SSBPCoupon>> getCouponTypeBeacon(String couponType) {
        return couponDao.getCouponTypeBeacon(couponType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<SSBPCoupon>> getCoupon() {
        return couponDao.getCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public LiveData<SSBPCoupon> getCoupon(String couponId) {
        return couponDao.getCoupon(couponId);
    }

    @Override
    public LiveData<List<SSBPCoupon>> getFavoriteCouponLiveData() {
        return couponDao.getFavoriteCouponLiveData();
    }

    @Override
    public void insertCoupon(final SSBPCoupon coupon) {
        // One instant is shared by both stamps below, so a newly inserted coupon's favorite check
        // date and beacon created date are equal.
        Date now = Calendar.getInstance().getTime();

        // init favorite check date to now
        coupon.setFavoriteCheckDate(now);

        // init beacon created date to now
        coupon.setBeaconCreatedDate(now);

        // A null favorite flag becomes false before the write, so coupons written here carry a
        // non-null flag; a true or false set by the caller is kept.
        if (coupon.getFavorite() == null) {
            coupon.setFavorite(false);
        }

        // The DAO insert runs inside the Single, so the row id it returns becomes the emitted
        // value checked below.
        Single.create((SingleOnSubscribe<Long>) emitter -> emitter.onSuccess(couponDao.insertCoupon(coupon)))
                .subscribeOn(Schedulers.io())
                .subscribe(id -> {
                    // -1 is read as an insert that did not take place, for example for a coupon_id
                    // already stored. The same object, with the fresh dates and default flag set
                    // above, is then written through updateCoupon on the io thread.
                    if (id == -1) {
                        couponDao.updateCoupon(coupon);
                    }
                    LogUtil.rawI(TAG, "Insert Coupon success :: " + "[" + "coupon_id= " + coupon.getCouponId() + "]");
                }, throwable -> {
                    LogUtil.rawE(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public void updateCoupon(final SSBPCoupon coupon) {
        Single.create((SingleOnSubscribe<Long>) emitter -> couponDao.updateCoupon(coupon))
                .subscribeOn(Schedulers.io())
                .subscribe(id -> {
                    LogUtil.rawI(TAG, "Update coupon success :: " + "[" + "coupon_id= " + coupon.getCouponId() + "]");
                }, throwable -> {
                    LogUtil.rawE(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public void updateEndNewDateCoupon(final SSBPCoupon coupon) {
        // Only the id and the end-new date reach the DAO, so other fields changed on the object in
        // memory are not written by this call.
        Completable.create(emitter -> couponDao.updateEndNewDateCoupon(coupon.getCouponId(), coupon.getEndNewDate()))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    LogUtil.rawI(TAG, "Update coupon success :: " + "[" + "coupon_id= " + coupon.getCouponId() + "]");
                }, throwable -> {
                    LogUtil.rawE(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public void updateFavoriteCoupon(final SSBPCoupon coupon) {
        // The same instant is stored on the object as its created date and passed to the DAO
        // alongside the favorite flag, so memory and the write agree.
        Date date = Calendar.getInstance().getTime();
        coupon.setCreatedDate(date);
        Completable.create(emitter -> couponDao.updateFavoriteCoupon(coupon.getCouponId(), coupon.getFavorite(), date))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    LogUtil.rawI(TAG, "Update coupon success :: " + "[" + "coupon_id= " + coupon.getCouponId() + "]");
                }, throwable -> {
                    LogUtil.rawE(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public void updateNewCoupon(final SSBPCoupon coupon) {
        // Writes only the new-coupon flag for this id, taken from the object as the caller left
        // it.
        Completable.create(emitter -> couponDao.updateNewCoupon(coupon.getCouponId(), coupon.getNewCoupon()))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    LogUtil.rawI(TAG, "Update coupon success :: " + "[" + "coupon_id= " + coupon.getCouponId() + "]");
                }, throwable -> {
                    LogUtil.rawE(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public void updateUsedCoupon(final SSBPCoupon coupon) {
        // Writes only the used flag for this id; the caller must set it on the object before
        // calling.
        Completable.create(emitter -> couponDao.updateUsedCoupon(coupon.getCouponId(), coupon.getUsed()))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    LogUtil.rawI(TAG, "Update coupon success :: " + "[" + "coupon_id= " + coupon.getCouponId() + "]");
                }, throwable -> {
                    LogUtil.rawE(TAG, throwable.getMessage(), throwable);
                });
    }
}
