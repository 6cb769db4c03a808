/*
 * Creates GetCoordinateUseCase for the Dagger graph from four providers: a location notifier, a
 * permission level, the subscribed shop repository and the use case for the highest-priority area.
 * create stores the providers. get asks each one for a value and hands all four to newInstance,
 * which calls the constructor. The factory keeps no use case between calls.
 */
package jp.co.zenvera.android.bargain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;
import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier;
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel;
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetCoordinateUseCase_Factory implements Factory<GetCoordinateUseCase> {
    /**
     * Providers are held instead of values, so each dependency is resolved only when get runs.
     */
    private final Provider<LocationNotifier> notifierProvider;
    private final Provider<LocationRuntimePermissionLevel> levelProvider;
    private final Provider<SubscribedShopRepository> repositoryProvider;
    private final Provider<GetHighestPriorityMyAreaUseCase> myAreaUseCaseProvider;

    private GetCoordinateUseCase_Factory(Provider<LocationNotifier> notifierProvider,
            Provider<LocationRuntimePermissionLevel> levelProvider,
            Provider<SubscribedShopRepository> repositoryProvider,
            Provider<GetHighestPriorityMyAreaUseCase> myAreaUseCaseProvider) {
        this.notifierProvider = notifierProvider;
        this.levelProvider = levelProvider;
        this.repositoryProvider = repositoryProvider;
        this.myAreaUseCaseProvider = myAreaUseCaseProvider;
    }

    @Override // javax.inject.Provider
    public GetCoordinateUseCase get() {
        // Values are fetched in constructor order. All four types differ, so passing them in the
        // wrong order here would fail to compile.
        return newInstance(this.notifierProvider.get(), this.levelProvider.get(), this.repositoryProvider.get(), this.myAreaUseCaseProvider.get());
    }

    public static GetCoordinateUseCase_Factory create(Provider<LocationNotifier> notifierProvider,
            Provider<LocationRuntimePermissionLevel> levelProvider,
            Provider<SubscribedShopRepository> repositoryProvider,
            Provider<GetHighestPriorityMyAreaUseCase> myAreaUseCaseProvider) {
        // The argument order matches both the private constructor and newInstance.
        return new GetCoordinateUseCase_Factory(notifierProvider, levelProvider, repositoryProvider, myAreaUseCaseProvider);
    }

    public static GetCoordinateUseCase newInstance(LocationNotifier locationNotifier, LocationRuntimePermissionLevel locationRuntimePermissionLevel, SubscribedShopRepository subscribedShopRepository, GetHighestPriorityMyAreaUseCase getHighestPriorityMyAreaUseCase) {
        // This is static so that callers who already hold the four values can build the use case
        // without providers.
        return new GetCoordinateUseCase(locationNotifier, locationRuntimePermissionLevel, subscribedShopRepository, getHighestPriorityMyAreaUseCase);
    }
}
