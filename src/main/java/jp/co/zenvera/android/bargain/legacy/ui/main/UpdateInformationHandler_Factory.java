package jp.co.zenvera.android.bargain.legacy.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepository;
import jp.co.zenvera.android.bargain.preferences.HomeBrowseProductsCoachMarkDataStore;
import jp.co.zenvera.android.bargain.usecase.information.SetInformationAsReadUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class UpdateInformationHandler_Factory implements Factory<UpdateInformationHandler> {
    private Provider<VersionHistoryRepository> repositoryProvider;

    private Provider<SetInformationAsReadUseCase> setInformationAsReadUseCaseProvider;

    private Provider<HomeBrowseProductsCoachMarkDataStore> homeBrowseProductsCoachMarkDataStoreProvider;

    private Provider<Integer> intValueProvider;

    @Override
    public UpdateInformationHandler get() {
        // The Integer from intValueProvider is unboxed when passed, so a null value throws
        // NullPointerException here.
        return newInstance(repositoryProvider.get(), setInformationAsReadUseCaseProvider.get(), homeBrowseProductsCoachMarkDataStoreProvider.get(), intValueProvider.get());
    }

    /**
     * Static so the handler can be built with a plain int and no providers.
     */
    public static UpdateInformationHandler newInstance(VersionHistoryRepository repository,
            SetInformationAsReadUseCase setInformationAsReadUseCase,
            HomeBrowseProductsCoachMarkDataStore homeBrowseProductsCoachMarkDataStore,
            int intValue) {
        return new UpdateInformationHandler(repository, setInformationAsReadUseCase, homeBrowseProductsCoachMarkDataStore, intValue);
    }
}
