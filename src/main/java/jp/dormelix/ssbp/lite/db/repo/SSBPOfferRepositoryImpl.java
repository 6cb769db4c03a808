/*
 * Offer repository that forwards reads to the DAO taken from the database and runs writes on the
 * RxJava io scheduler. LiveData reads come straight from the DAO, while the Single list read runs
 * on io and is delivered on the Android main thread. Writes are fire-and-forget: each one
 * subscribes internally, logs success or the error through LogUtil, and returns nothing to the
 * caller. One instance is shared across the process through getInstance.
 */
package jp.dormelix.ssbp.lite.db.repo;

import androidx.lifecycle.LiveData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.lite.db.EntityTransformer;
import jp.dormelix.ssbp.lite.db.SSBPDatabase;
import jp.dormelix.ssbp.lite.db.dao.SSBPOfferDao;
import jp.dormelix.ssbp.lite.db.entity.SSBPOfferUpdate;

public class SSBPOfferRepositoryImpl implements SSBPOfferRepository {

    private static final String TAG = SSBPOfferRepository.class.getSimpleName();
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile SSBPOfferRepository instance = null;
    private final SSBPOfferDao offerDao;

    private SSBPOfferRepositoryImpl(SSBPDatabase ssbpDatabase) {
        offerDao = ssbpDatabase.ssbpOfferDao();
    }


    /**
     * Only the first call's database is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static SSBPOfferRepository getInstance(SSBPDatabase ssbpDatabase) {
        if (instance == null) {
            synchronized (SSBPOfferRepositoryImpl.class) {
                if (instance == null) {
                    instance = new SSBPOfferRepositoryImpl(ssbpDatabase);
                }
            }
        }
        return instance;
    }

    @Override
    public LiveData<List<SSBPOffer>> getFavoriteOffersLiveData() {
        return offerDao.getFavoriteOffersLiveData();
    }

    @Override
    public LiveData<SSBPOffer> getOffer(String offerId) {
        return offerDao.getOffer(offerId);
    }

    @Override
    public Single<List<SSBPOffer>> getOffers() {
        // The query runs on an io thread and subscribers receive the list on the main thread.
        return offerDao.getOffers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public LiveData<List<SSBPOffer>> getOffersLiveData() {
        return offerDao.getOffersLiveData();
    }

    @Override
    public void insertOffer(SSBPOffer offer) {

        // The insert runs on an io thread, and the success consumer also runs there because there
        // is no observeOn, so the fallback updateOffer call stays off the main thread. An
        // exception thrown by the insert inside create reaches the logging error consumer.
        Single.<Long>create(emitter -> emitter.onSuccess(offerDao.insertOffer(offer)))
                .subscribeOn(Schedulers.io())
                .subscribe(id -> {
                            if (id == -1) {
                                // insert reported -1: fall back to an update of the existing row
                                offerDao.updateOffer(EntityTransformer.transform(offer));
                            }
                            LogUtil.rawI(TAG,"Insert offer success :: [offer_id= "+offer.getOfferId()+"]");
                        },
                        throwable -> {
                            LogUtil.rawE(TAG,throwable.getMessage(),throwable);
                        }
                );


    }

    @Override
    public void updateFavoriteOffer(SSBPOffer offer) {
        // Writes only the favorite flag of the row keyed by the offer id, on an io thread; an
        // exception thrown by the DAO call is passed to the error consumer.
        Completable.create(emitter->offerDao.updateFavoriteOffer(offer.getOfferId(),offer.getFavorite()))
                .subscribeOn(Schedulers.io())
                .subscribe(()->{
                    LogUtil.rawI(TAG,"Update offer success :: [offer_id= "+offer.getOfferId()+"]");
                },throwable -> {
                    LogUtil.rawE(TAG,throwable.getMessage(),throwable);
                });
    }

    @Override
    public void updateOffer(SSBPOfferUpdate offer) {
    }

    @Override
    public void updateUsedOffer(SSBPOffer offer) {
        // Follows the same pattern as updateFavoriteOffer, but writes only the used flag for the
        // offer id.
        Completable.create(emitter->offerDao.updateUsedOffer(offer.getOfferId(),offer.getUsed()))
                .subscribeOn(Schedulers.io())
                .subscribe(()->{
                    LogUtil.rawI(TAG,"Update offer success :: [offer_id= "+offer.getOfferId()+"]");
                },throwable -> {
                    LogUtil.rawE(TAG,throwable.getMessage(),throwable);
                });
    }
}
