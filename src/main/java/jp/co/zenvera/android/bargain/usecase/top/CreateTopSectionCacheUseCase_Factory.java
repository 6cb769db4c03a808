/*
 * Builds CreateTopSectionCacheUseCase objects for Dagger from three providers: the video ad
 * config, the top section content use case and the home tab item use case. create() only stores
 * the providers. Each get() asks all three for a value, in that order, and passes the results to
 * newInstance, which calls the constructor with new, so every get() yields a distinct use case.
 */
package jp.co.zenvera.android.bargain.usecase.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.remoteconfig.DisableVideoAdConfig;
import jp.co.zenvera.android.bargain.usecase.main.home.GetHomeTabItemUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateTopSectionCacheUseCase_Factory implements Factory<CreateTopSectionCacheUseCase> {
  private final Provider<DisableVideoAdConfig> configProvider;

  private final Provider<GetTopSectionContentUseCase> topSectionContentUseCaseProvider;

  private final Provider<GetHomeTabItemUseCase> homeTabItemUseCaseProvider;

  private CreateTopSectionCacheUseCase_Factory(Provider<DisableVideoAdConfig> configProvider,
      Provider<GetTopSectionContentUseCase> topSectionContentUseCaseProvider,
      Provider<GetHomeTabItemUseCase> homeTabItemUseCaseProvider) {
    this.configProvider = configProvider;
    this.topSectionContentUseCaseProvider = topSectionContentUseCaseProvider;
    this.homeTabItemUseCaseProvider = homeTabItemUseCaseProvider;
  }

  @Override
  public CreateTopSectionCacheUseCase get() {
    // Java evaluates arguments left to right, so configProvider is asked first; if any provider
    // throws, the later ones are not called and no use case is built.
    return newInstance(configProvider.get(), topSectionContentUseCaseProvider.get(), homeTabItemUseCaseProvider.get());
  }

  public static CreateTopSectionCacheUseCase_Factory create(
      Provider<DisableVideoAdConfig> configProvider,
      Provider<GetTopSectionContentUseCase> topSectionContentUseCaseProvider,
      Provider<GetHomeTabItemUseCase> homeTabItemUseCaseProvider) {
    return new CreateTopSectionCacheUseCase_Factory(configProvider, topSectionContentUseCaseProvider, homeTabItemUseCaseProvider);
  }

  // Static so that callers already holding the three objects can build a use case without
  // providers.
  public static CreateTopSectionCacheUseCase newInstance(DisableVideoAdConfig config,
      GetTopSectionContentUseCase topSectionContentUseCase, GetHomeTabItemUseCase homeTabItemUseCase) {
    return new CreateTopSectionCacheUseCase(config, topSectionContentUseCase, homeTabItemUseCase);
  }
}
