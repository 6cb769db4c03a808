/*
 * Supplies the Dagger/Hilt container with CommercialVideoDetailViewModel instances. The container
 * builds one factory through create with four providers. Each get call then pulls a value from
 * every provider in constructor order (saved state, data source factory, player, use case) and
 * passes them to newInstance, which calls the view-model constructor directly.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory;
import jp.co.zenvera.android.bargain.usecase.product.GetCommercialVideoRelatedProductsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommercialVideoDetailViewModel_Factory implements Factory<CommercialVideoDetailViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<CommercialVideoDataSourceFactory> factoryProvider;

  private final Provider<ExoPlayer> playerProvider;

  private final Provider<GetCommercialVideoRelatedProductsUseCase> useCaseProvider;

  private CommercialVideoDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<CommercialVideoDataSourceFactory> factoryProvider,
      Provider<ExoPlayer> playerProvider,
      Provider<GetCommercialVideoRelatedProductsUseCase> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.factoryProvider = factoryProvider;
    this.playerProvider = playerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call asks all four providers again. Whether the player or use case is shared between view
   * models therefore depends on how those providers are scoped, not on this factory.
   */
  @Override
  public CommercialVideoDetailViewModel get() {
    return newInstance(handleProvider.get(), factoryProvider.get(), playerProvider.get(), useCaseProvider.get());
  }

  public static CommercialVideoDetailViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<CommercialVideoDataSourceFactory> factoryProvider,
      Provider<ExoPlayer> playerProvider,
      Provider<GetCommercialVideoRelatedProductsUseCase> useCaseProvider) {
    return new CommercialVideoDetailViewModel_Factory(handleProvider, factoryProvider, playerProvider, useCaseProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the view model without a
   * factory instance; get also goes through it.
   */
  public static CommercialVideoDetailViewModel newInstance(SavedStateHandle handle,
      CommercialVideoDataSourceFactory factory, ExoPlayer player,
      GetCommercialVideoRelatedProductsUseCase useCase) {
    return new CommercialVideoDetailViewModel(handle, factory, player, useCase);
  }
}
