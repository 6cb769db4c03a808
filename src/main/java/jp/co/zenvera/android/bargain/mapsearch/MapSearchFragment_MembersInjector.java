/*
 * Fills MapSearchFragment's use-case, router and view-model-factory fields from Dagger providers.
 * injectMembers takes one value from each provider per call, in that order, and hands each to a
 * static per-field setter. The static setters can also be called on their own, and create is a
 * static alternative to the constructor.
 */
package jp.co.zenvera.android.bargain.mapsearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MapSearchFragment_MembersInjector implements MembersInjector<MapSearchFragment> {
  /**
   * Providers rather than values are kept, so every injectMembers call asks them again.
   */
  private final Provider<MapSearchUseCase> useCaseProvider;

  private final Provider<MapSearchRouter> routerProvider;

  private final Provider<MapSearchViewModel.Factory> factoryProvider;

  public MapSearchFragment_MembersInjector(Provider<MapSearchUseCase> useCaseProvider,
      Provider<MapSearchRouter> routerProvider,
      Provider<MapSearchViewModel.Factory> factoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(MapSearchFragment instance) {
    injectUseCase(instance, useCaseProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<MapSearchFragment> create(
      Provider<MapSearchUseCase> useCaseProvider, Provider<MapSearchRouter> routerProvider,
      Provider<MapSearchViewModel.Factory> factoryProvider) {
    return new MapSearchFragment_MembersInjector(useCaseProvider, routerProvider, factoryProvider);
  }

  public static void injectUseCase(MapSearchFragment instance, MapSearchUseCase useCase) {
    // Plain field assignment, so the fragment's field must be reachable from this same-package
    // class.
    instance.useCase = useCase;
  }

  public static void injectRouter(MapSearchFragment instance, MapSearchRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(MapSearchFragment instance,
      MapSearchViewModel.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
