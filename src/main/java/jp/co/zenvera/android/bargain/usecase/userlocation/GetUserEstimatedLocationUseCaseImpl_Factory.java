/*
 * Constructs GetUserEstimatedLocationUseCaseImpl objects for Dagger from three providers: a
 * LocationNotifier, a LocationRuntimePermissionLevel and a SubscribedShopRepository. create()
 * records the providers without calling them. Each get() resolves the three in that order and
 * passes them to newInstance, which builds the use case with new.
 */
package jp.co.zenvera.android.bargain.usecase.userlocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;
import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier;
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserEstimatedLocationUseCaseImpl_Factory implements Factory<GetUserEstimatedLocationUseCaseImpl> {
  private final Provider<LocationNotifier> notifierProvider;

  // Resolved once per get() call, so each use case receives whatever permission level object the
  // provider yields at the moment it is built.
  private final Provider<LocationRuntimePermissionLevel> permissionLevelProvider;

  private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  private GetUserEstimatedLocationUseCaseImpl_Factory(Provider<LocationNotifier> notifierProvider,
      Provider<LocationRuntimePermissionLevel> permissionLevelProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider) {
    this.notifierProvider = notifierProvider;
    this.permissionLevelProvider = permissionLevelProvider;
    this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
  }

  @Override
  public GetUserEstimatedLocationUseCaseImpl get() {
    // Arguments are evaluated left to right, so the notifier is requested before the permission
    // level and the repository; an exception from an earlier provider stops the later ones.
    return newInstance(notifierProvider.get(), permissionLevelProvider.get(), subscribedShopRepositoryProvider.get());
  }

  public static GetUserEstimatedLocationUseCaseImpl_Factory create(
      Provider<LocationNotifier> notifierProvider,
      Provider<LocationRuntimePermissionLevel> permissionLevelProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider) {
    return new GetUserEstimatedLocationUseCaseImpl_Factory(notifierProvider, permissionLevelProvider, subscribedShopRepositoryProvider);
  }

  public static GetUserEstimatedLocationUseCaseImpl newInstance(LocationNotifier notifier,
      LocationRuntimePermissionLevel permissionLevel,
      SubscribedShopRepository subscribedShopRepository) {
    return new GetUserEstimatedLocationUseCaseImpl(notifier, permissionLevel, subscribedShopRepository);
  }
}
