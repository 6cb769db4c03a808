/*
 * Builds PopupPromotionRepositoryImpl objects for Dagger from a PopupPromotionApiDataSource
 * provider. It fetches the source on each get and passes it to the constructor through
 * newInstance.
 */
package jp.co.zenvera.android.bargain.data.repository.popuppromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.popuppromotion.PopupPromotionApiDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopupPromotionRepositoryImpl_Factory implements Factory<PopupPromotionRepositoryImpl> {
  private final Provider<PopupPromotionApiDataSource> sourceProvider;

  private PopupPromotionRepositoryImpl_Factory(
      Provider<PopupPromotionApiDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PopupPromotionRepositoryImpl get() {
    // The source is read at call time, so this factory does not touch the provider until a
    // repository is first requested.
    return newInstance(sourceProvider.get());
  }

  public static PopupPromotionRepositoryImpl_Factory create(
      Provider<PopupPromotionApiDataSource> sourceProvider) {
    return new PopupPromotionRepositoryImpl_Factory(sourceProvider);
  }

  // Lets a caller that already has a source skip the provider entirely.
  public static PopupPromotionRepositoryImpl newInstance(PopupPromotionApiDataSource source) {
    return new PopupPromotionRepositoryImpl(source);
  }
}
