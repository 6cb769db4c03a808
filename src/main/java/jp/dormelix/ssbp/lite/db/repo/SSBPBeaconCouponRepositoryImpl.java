/*
 * Implements the beacon coupon repository as a process-wide singleton over the DAO taken from the
 * database. Single queries run the DAO call on the io pool and deliver results on the Android main
 * thread, while the LiveData query is passed straight through. Each write is subscribed on the io
 * pool and the method returns at once; outcomes show up only in the log.
 */
package jp.dormelix.ssbp.lite.db.repo;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPBeaconCoupon;
import jp.dormelix.ssbp.lite.db.SSBPDatabase;
import jp.dormelix.ssbp.lite.db.dao.SSBPBeaconCouponDao;

public class SSBPBeaconCouponRepositoryImpl implements SSBPBeaconCouponRepository {
    private final static String TAG = SSBPBeaconCouponRepository.class.getSimpleName();

    /**
     * volatile so a thread that sees a non-null instance also sees a fully built object, which the
     * unlocked first check in getInstance relies on.
     */
    private static volatile SSBPBeaconCouponRepository instance = null;

    private final SSBPBeaconCouponDao beaconCouponDao;

    private SSBPBeaconCouponRepositoryImpl(SSBPDatabase database) {
        beaconCouponDao = database.ssbpBeaconCouponDao();
    }

    /**
     * Double-checked locking: only the first call builds the instance, and the database argument
     * of every later call is ignored.
     */
    public static SSBPBeaconCouponRepository getInstance(SSBPDatabase database) {
        if (instance == null) {
            synchronized (SSBPOfferRepositoryImpl.class) {
                if (instance == null) {
                    instance = new SSBPBeaconCouponRepositoryImpl(database);
                }
            }
        }
        return instance;
    }

    @Override
    public Single<List<SSBPBeaconCoupon>> getBeaconCoupon() {
        // subscribeOn moves the DAO query to the io pool; observeOn delivers the list on the main
        // thread, so subscribers may update views directly.
        return beaconCouponDao.getBeaconCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<SSBPBeaconCoupon>> getBeaconCouponById(final String beaconCouponId) {
        return beaconCouponDao.getBeaconCouponById(beaconCouponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public LiveData<List<SSBPBeaconCoupon>> getBeaconCouponLiveData() {
        return beaconCouponDao.getBeaconCouponLiveData();
    }

    @Override
    public void insertBeaconCoupon(final SSBPBeaconCoupon beaconCoupon) {
        // The created date is set on the caller's own object before the write is subscribed, so
        // the caller sees the stamp whatever the write's outcome.
        Date date = Calendar.getInstance().getTime();
        beaconCoupon.setCreatedDate(date);

        Single.create((SingleOnSubscribe<Long>) emitter -> emitter.onSuccess(beaconCouponDao.insertBeaconCoupon(beaconCoupon)))
                .subscribeOn(Schedulers.io())
                .subscribe(id -> {
                    // An id of -1 is taken as a row that was not inserted, for example when the
                    // beacon_coupon_id already exists; the same object is then saved through the
                    // update call. With no observeOn, this fallback runs on the io thread.
                    if (id == -1) {
                        beaconCouponDao.updateBeaconCoupon(beaconCoupon);
                    }
                    LogUtil.rawI(TAG, "Insert BeaconCoupon success :: " + "[" + "beacon_coupon_id= " + beaconCoupon.getBeaconCouponId() + "]");
                }, throwable -> {
                    LogUtil.rawE(TAG, throwable.getMessage(), throwable);
                });
        // Subscribed straight after the insert without waiting for its result, so the two writes
        // are handed to the io pool independently.
        updateBeaconInsertDate(beaconCoupon);
    }

    @Override
    public void updateBeaconCoupon(final SSBPBeaconCoupon beaconCoupon) {
        Single.create((SingleOnSubscribe<Long>) emitter -> beaconCouponDao.updateBeaconCoupon(beaconCoupon))
                .subscribeOn(Schedulers.io())
                .subscribe(id -> {
                    LogUtil.rawI(TAG, "update BeaconCoupon success :: " + "[" + "beacon_coupon_id= " + beaconCoupon.getBeaconCouponId() + "]");
                }, throwable -> {
                    LogUtil.rawE(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public void updateBeaconInsertDate(final SSBPBeaconCoupon beaconCoupon) {
        Date now = Calendar.getInstance().getTime();
        // The time is captured before subscribing, so the stored insert date is the moment of the
        // call rather than of the io-thread write.
        Single.create((SingleOnSubscribe<Long>) emitter -> beaconCouponDao.updateBeaconInsertDate(beaconCoupon.getBeaconCouponId(), now))
                .subscribeOn(Schedulers.io())
                .subscribe(id -> {
                    if (id == -1) {
                        beaconCouponDao.updateBeaconCoupon(beaconCoupon);
                    }
                    LogUtil.rawI(TAG, "Insert BeaconCoupon success :: " + "[" + "beacon_coupon_id= " + beaconCoupon.getBeaconCouponId() + "]");
                }, throwable -> {
                    LogUtil.rawE(TAG, throwable.getMessage(), throwable);
                });
    }

    @Override
    public void deleteBeaconCoupon(final String beaconCouponId) {
        Single.create((SingleOnSubscribe<Long>) emitter -> beaconCouponDao.deleteBeaconById(beaconCouponId))
                .subscribeOn(Schedulers.io())
                .subscribe(id -> {
                    LogUtil.rawI(TAG, "delete BeaconCoupon success :: " + "[" + "beacon_coupon_id= " + beaconCouponId + "]");
                }, throwable -> {
                    LogUtil.rawE(TAG, throwable.getMessage(), throwable);
                });
    }
}
