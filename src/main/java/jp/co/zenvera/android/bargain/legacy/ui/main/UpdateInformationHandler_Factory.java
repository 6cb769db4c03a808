/*
 * Builds UpdateInformationHandler objects from a version history repository, an information read
 * use case, the home coach-mark data store and an int. get() takes one value from each provider in
 * constructor order and passes them to newInstance, which calls the constructor. The metadata
 * records Singleton scope and a VersionCode qualifier. This factory does not enforce the scope
 * itself, since every get() builds a new handler, so reuse depends on the component holding it.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepository;
import jp.co.zenvera.android.bargain.preferences.HomeBrowseProductsCoachMarkDataStore;
import jp.co.zenvera.android.bargain.usecase.information.SetInformationAsReadUseCase;

@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionCode")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class UpdateInformationHandler_Factory implements Factory<UpdateInformationHandler> {
    private final Provider<VersionHistoryRepository> repositoryProvider;

    private final Provider<SetInformationAsReadUseCase> setInformationAsReadUseCaseProvider;

    private final Provider<HomeBrowseProductsCoachMarkDataStore> homeBrowseProductsCoachMarkDataStoreProvider;

    private final Provider<Integer> intValueProvider;

    private UpdateInformationHandler_Factory(Provider<VersionHistoryRepository> repositoryProvider,
            Provider<SetInformationAsReadUseCase> setInformationAsReadUseCaseProvider,
            Provider<HomeBrowseProductsCoachMarkDataStore> homeBrowseProductsCoachMarkDataStoreProvider,
            Provider<Integer> intValueProvider) {
        this.repositoryProvider = repositoryProvider;
        this.setInformationAsReadUseCaseProvider = setInformationAsReadUseCaseProvider;
        this.homeBrowseProductsCoachMarkDataStoreProvider = homeBrowseProductsCoachMarkDataStoreProvider;
        this.intValueProvider = intValueProvider;
    }

    @Override
    public UpdateInformationHandler get() {
        // The Integer from intValueProvider is unboxed to int for newInstance, so a null value
        // throws NullPointerException before any handler is built.
        return newInstance(repositoryProvider.get(), setInformationAsReadUseCaseProvider.get(), homeBrowseProductsCoachMarkDataStoreProvider.get(), intValueProvider.get());
    }

    public static UpdateInformationHandler_Factory create(
            Provider<VersionHistoryRepository> repositoryProvider,
            Provider<SetInformationAsReadUseCase> setInformationAsReadUseCaseProvider,
            Provider<HomeBrowseProductsCoachMarkDataStore> homeBrowseProductsCoachMarkDataStoreProvider,
            Provider<Integer> intValueProvider) {
        // Stores the four providers only, and none is called until get().
        return new UpdateInformationHandler_Factory(repositoryProvider, setInformationAsReadUseCaseProvider, homeBrowseProductsCoachMarkDataStoreProvider, intValueProvider);
    }

    /**
     * The last parameter is a primitive int, so direct callers cannot pass null for it.
     */
    public static UpdateInformationHandler newInstance(VersionHistoryRepository repository,
            SetInformationAsReadUseCase setInformationAsReadUseCase,
            HomeBrowseProductsCoachMarkDataStore homeBrowseProductsCoachMarkDataStore,
            int intValue) {
        return new UpdateInformationHandler(repository, setInformationAsReadUseCase, homeBrowseProductsCoachMarkDataStore, intValue);
    }
}
