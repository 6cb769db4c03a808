package jp.co.zenvera.android.bargain.usecase.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.remoteconfig.DisableVideoAdConfig;
import jp.co.zenvera.android.bargain.usecase.main.home.GetHomeTabItemUseCase;

/**
 * Creates CreateTopSectionCacheUseCase without caching, so every get() returns a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateTopSectionCacheUseCase_Factory implements Factory<CreateTopSectionCacheUseCase> {
  private Provider<DisableVideoAdConfig> configProvider;

  private Provider<GetTopSectionContentUseCase> topSectionContentUseCaseProvider;

  private Provider<GetHomeTabItemUseCase> homeTabItemUseCaseProvider;

  @Override
  public CreateTopSectionCacheUseCase get() {
    // Arguments must stay in the order that newInstance and the constructor declare them. The
    // three types differ, so a swap fails to compile.
    return newInstance(configProvider.get(), topSectionContentUseCaseProvider.get(), homeTabItemUseCaseProvider.get());
  }

  // Static, so callers that already hold the three dependencies can build the use case without the
  // providers.
  public static CreateTopSectionCacheUseCase newInstance(DisableVideoAdConfig config,
      GetTopSectionContentUseCase topSectionContentUseCase, GetHomeTabItemUseCase homeTabItemUseCase) {
    return new CreateTopSectionCacheUseCase(config, topSectionContentUseCase, homeTabItemUseCase);
  }
}
