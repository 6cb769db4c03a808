package jp.co.zenvera.android.bargain.data.repository.popuppromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.popuppromotion.PopupPromotionHistoryLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopupPromotionHistoryRepositoryImpl_Factory implements Factory<PopupPromotionHistoryRepositoryImpl> {
  // Dagger factory for PopupPromotionHistoryRepositoryImpl. Its single dependency is the local
  // history source, and no instance is reused between calls.
  private Provider<PopupPromotionHistoryLocalDataSource> sourceProvider;

  @Override
  public PopupPromotionHistoryRepositoryImpl get() {
    // Asks the provider on every call, so the repository never outlives a stale source held here.
    return newInstance(sourceProvider.get());
  }

  // Direct construction path. The source is not checked for null.
  public static PopupPromotionHistoryRepositoryImpl newInstance(
      PopupPromotionHistoryLocalDataSource source) {
    return new PopupPromotionHistoryRepositoryImpl(source);
  }
}
