/*
 * Dagger factory that builds ShopAnnouncementsViewModel from three providers: a SavedStateHandle,
 * the announcements use case and the events use case. get resolves every provider at call time and
 * passes the values to newInstance. Because newInstance always invokes the constructor, each get
 * call produces a separate view model. create and newInstance are static entry points that take
 * either the providers or the already resolved values.
 */
package jp.co.zenvera.android.bargain.shopannouncements;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.shopannouncements.GetShopAnnouncementsUseCase;
import jp.co.zenvera.android.bargain.usecase.shopannouncements.GetShopEventsUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ShopAnnouncementsViewModel_Factory implements Factory<ShopAnnouncementsViewModel> {
    private final Provider<GetShopAnnouncementsUseCase> getShopAnnouncementsUseCaseProvider;
    private final Provider<GetShopEventsUseCase> getShopEventsUseCaseProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * The parameter order here is handle, announcements, events, which differs from the field
     * declaration order. create and newInstance use this same handle-first order, and that order
     * matches the view-model constructor.
     */
    private ShopAnnouncementsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<GetShopAnnouncementsUseCase> getShopAnnouncementsUseCaseProvider,
            Provider<GetShopEventsUseCase> getShopEventsUseCaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.getShopAnnouncementsUseCaseProvider = getShopAnnouncementsUseCaseProvider;
        this.getShopEventsUseCaseProvider = getShopEventsUseCaseProvider;
    }

    @Override
    public ShopAnnouncementsViewModel get() {
        // Resolves the providers in constructor order: the handle first, then the announcements
        // use case, then the events use case.
        return newInstance(this.savedStateHandleProvider.get(), this.getShopAnnouncementsUseCaseProvider.get(), this.getShopEventsUseCaseProvider.get());
    }

    public static ShopAnnouncementsViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<GetShopAnnouncementsUseCase> getShopAnnouncementsUseCaseProvider,
            Provider<GetShopEventsUseCase> getShopEventsUseCaseProvider) {
        return new ShopAnnouncementsViewModel_Factory(savedStateHandleProvider, getShopAnnouncementsUseCaseProvider, getShopEventsUseCaseProvider);
    }

    /**
     * Builds the view model without going through providers, for a caller that already holds all
     * three values.
     */
    public static ShopAnnouncementsViewModel newInstance(SavedStateHandle savedStateHandle, GetShopAnnouncementsUseCase getShopAnnouncementsUseCase, GetShopEventsUseCase getShopEventsUseCase) {
        return new ShopAnnouncementsViewModel(savedStateHandle, getShopAnnouncementsUseCase, getShopEventsUseCase);
    }
}
