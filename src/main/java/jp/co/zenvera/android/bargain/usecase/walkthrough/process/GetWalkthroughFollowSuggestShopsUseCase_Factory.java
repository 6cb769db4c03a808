/*
 * Builds GetWalkthroughFollowSuggestShopsUseCase instances from a surround-shops repository
 * provider and an image-request config provider. The qualifier recorded on the class marks the
 * config as the ImageRequestConfigLogo binding, so the component supplies that specific
 * ImageRequestConfig and not another one. get resolves both providers and delegates to
 * newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.surroundshops.SurroundShopsRepository;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.core.android.di.ImageRequestConfigLogo")
@DaggerGenerated
public final class GetWalkthroughFollowSuggestShopsUseCase_Factory implements Factory<GetWalkthroughFollowSuggestShopsUseCase> {
  private final Provider<SurroundShopsRepository> surroundShopsRepositoryProvider;

  /**
   * Holds the logo-qualified config binding; an unqualified provider here would change which image
   * settings the use case receives.
   */
  private final Provider<ImageRequestConfig> imageRequestConfigProvider;

  private GetWalkthroughFollowSuggestShopsUseCase_Factory(
      Provider<SurroundShopsRepository> surroundShopsRepositoryProvider,
      Provider<ImageRequestConfig> imageRequestConfigProvider) {
    this.surroundShopsRepositoryProvider = surroundShopsRepositoryProvider;
    this.imageRequestConfigProvider = imageRequestConfigProvider;
  }

  @Override
  public GetWalkthroughFollowSuggestShopsUseCase get() {
    // Each call builds a fresh use case, since nothing is cached here.
    return newInstance(surroundShopsRepositoryProvider.get(), imageRequestConfigProvider.get());
  }

  public static GetWalkthroughFollowSuggestShopsUseCase_Factory create(
      Provider<SurroundShopsRepository> surroundShopsRepositoryProvider,
      Provider<ImageRequestConfig> imageRequestConfigProvider) {
    return new GetWalkthroughFollowSuggestShopsUseCase_Factory(surroundShopsRepositoryProvider, imageRequestConfigProvider);
  }

  /**
   * Takes already resolved values in constructor order.
   */
  public static GetWalkthroughFollowSuggestShopsUseCase newInstance(
      SurroundShopsRepository surroundShopsRepository, ImageRequestConfig imageRequestConfig) {
    return new GetWalkthroughFollowSuggestShopsUseCase(surroundShopsRepository, imageRequestConfig);
  }
}
