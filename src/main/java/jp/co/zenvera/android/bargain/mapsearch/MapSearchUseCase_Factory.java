/*
 * Builds MapSearchUseCase from seven dependencies supplied by Dagger providers: the application, a
 * location notifier, a permission level, three repositories and a coroutine dispatcher. get
 * fetches one value from each provider and passes them to newInstance, which calls the constructor
 * in the same parameter order. The factory keeps no built instance, so each get call constructs a
 * new use case. create and newInstance are static entry points for making the factory or the use
 * case directly.
 */
package jp.co.zenvera.android.bargain.mapsearch;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.chaincompletionkeyword.ChainCompletionKeywordRepository;
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;
import jp.co.zenvera.android.bargain.data.repository.surroundshops.SurroundShopsRepository;
import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier;
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the IoDispatcher qualifier carried by one of the injected bindings.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.IoDispatcher")
@DaggerGenerated
public final class MapSearchUseCase_Factory implements Factory<MapSearchUseCase> {
  /**
   * Each provider is stored as passed; none is asked for a value until get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LocationNotifier> notifierProvider;

  private final Provider<LocationRuntimePermissionLevel> levelProvider;

  private final Provider<ChainCompletionKeywordRepository> repositoryProvider;

  private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  private final Provider<SurroundShopsRepository> surroundShopsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MapSearchUseCase_Factory(Provider<Application> applicationProvider,
      Provider<LocationNotifier> notifierProvider,
      Provider<LocationRuntimePermissionLevel> levelProvider,
      Provider<ChainCompletionKeywordRepository> repositoryProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<SurroundShopsRepository> surroundShopsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Stored in constructor order, which create also follows when it forwards its arguments.
    this.applicationProvider = applicationProvider;
    this.notifierProvider = notifierProvider;
    this.levelProvider = levelProvider;
    this.repositoryProvider = repositoryProvider;
    this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
    this.surroundShopsRepositoryProvider = surroundShopsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MapSearchUseCase get() {
    // All seven providers are queried on every call, in parameter order, so the use case receives
    // whatever each provider returns at that moment.
    return newInstance(applicationProvider.get(), notifierProvider.get(), levelProvider.get(), repositoryProvider.get(), subscribedShopRepositoryProvider.get(), surroundShopsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MapSearchUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<LocationNotifier> notifierProvider,
      Provider<LocationRuntimePermissionLevel> levelProvider,
      Provider<ChainCompletionKeywordRepository> repositoryProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<SurroundShopsRepository> surroundShopsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Same effect as the constructor, offered as a static method.
    return new MapSearchUseCase_Factory(applicationProvider, notifierProvider, levelProvider, repositoryProvider, subscribedShopRepositoryProvider, surroundShopsRepositoryProvider, dispatcherProvider);
  }

  public static MapSearchUseCase newInstance(Application application, LocationNotifier notifier,
      LocationRuntimePermissionLevel level, ChainCompletionKeywordRepository repository,
      SubscribedShopRepository subscribedShopRepository,
      SurroundShopsRepository surroundShopsRepository, CoroutineDispatcher dispatcher) {
    // Direct constructor call with no providers involved, usable when the dependencies are already
    // in hand.
    return new MapSearchUseCase(application, notifier, level, repository, subscribedShopRepository, surroundShopsRepository, dispatcher);
  }
}
