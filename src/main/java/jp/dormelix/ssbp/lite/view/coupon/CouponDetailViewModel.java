/*
 * Holds one coupon and one offer for a detail screen and passes the user's favourite and used
 * actions on them to their repositories. The LiveData getters query the repository afresh on every
 * call, using the id of the held item, so a coupon or offer must be set through the constructor or
 * a setter before they are called. Each update method changes the held object in place and then
 * hands it to the repository. When nothing is held, an update method does nothing.
 */
package jp.dormelix.ssbp.lite.view.coupon;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import jp.dormelix.ssbp.core.model.SSBPCoupon;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.lite.db.repo.SSBPCouponRepository;
import jp.dormelix.ssbp.lite.db.repo.SSBPOfferRepository;
import jp.dormelix.ssbp.lite.inject.Injector;

public class CouponDetailViewModel extends ViewModel {
    private static final String TAG = CouponViewModel.class.getSimpleName();


    /**
     * Both repositories are taken from Injector once, when the view model is built. The
     * used-updates go through these fields, while the favourite updates and the LiveData getters
     * ask Injector again on each call.
     */
    private final SSBPOfferRepository repository = Injector.getSSBPOfferRepository();
    private final SSBPCouponRepository couponRepository = Injector.getSSBPCouponRepository();

    @Nullable
    private SSBPCoupon _couponOffer;
    @Nullable
    private SSBPOffer _ssbpOffer;
    private final MutableLiveData<SSBPOffer> offerLiveData = new MutableLiveData<>(_ssbpOffer);
    private final MutableLiveData<SSBPCoupon> couponLiveData = new MutableLiveData<>(_couponOffer);
    private final CompositeDisposable disposable;

    public CouponDetailViewModel() {
        disposable = new CompositeDisposable();
    }

    public CouponDetailViewModel(SSBPCoupon ssbpCoupon) {
        _couponOffer = ssbpCoupon;
        disposable = new CompositeDisposable();
    }
    public SSBPCoupon getCoupon() {
        return _couponOffer;
    }
    /**
     * Needs a held coupon, because its id is read without a null check. Each call returns the
     * repository's LiveData for that id.
     */
    public LiveData<SSBPCoupon> getCouponLiveData() {
        return Injector.getSSBPCouponRepository().getCoupon(_couponOffer.getCouponId());
    }
    public SSBPOffer getOffer() {
        return _ssbpOffer;
    }
    public LiveData<SSBPOffer> getOfferLiveData() {
        return Injector.getSSBPOfferRepository().getOffer(_ssbpOffer.getOfferId());
    }

    public void setSSBPOffer(SSBPOffer ssbpOffer) {
        _ssbpOffer = ssbpOffer;
    }

    public void setSSBPCoupon(SSBPCoupon ssbpCoupon) {
        _couponOffer = ssbpCoupon;
    }
    /**
     * Flips the flag, so true becomes false and false becomes true. The held object changes first,
     * so getOffer reflects the new value as soon as this returns.
     */
    public void updateFavoriteOffer() {
        if (_ssbpOffer != null) {
            _ssbpOffer.setFavorite(!_ssbpOffer.getFavorite());
            Injector.getSSBPOfferRepository().updateFavoriteOffer(_ssbpOffer);
        }
    }

    public void updateFavoriteCoupon() {
        if (_couponOffer != null) {
            _couponOffer.setFavorite(!_couponOffer.getFavorite());
            Injector.getSSBPCouponRepository().updateFavoriteCoupon(_couponOffer);
        }
    }
    /**
     * The flag is set to 1 rather than flipped, so repeated calls leave it at 1.
     */
    public void updateUsedOffer() {
        if (_ssbpOffer != null) {
            _ssbpOffer.setUsed(1);
            repository.updateUsedOffer(_ssbpOffer);
        }
    }
    public void updateUsedCoupon() {
        if (_couponOffer != null) {
            _couponOffer.setUsed(1);
            couponRepository.updateUsedCoupon(_couponOffer);
        }
    }


    @Override
    public void onCleared() {
        super.onCleared();
    }
}
