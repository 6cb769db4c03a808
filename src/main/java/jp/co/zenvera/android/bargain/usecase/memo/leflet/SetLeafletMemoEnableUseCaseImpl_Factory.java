/*
 * Supplies SetLeafletMemoEnableUseCaseImpl instances backed by LeafletMemoSettingRepository, the
 * same repository type the GetLeafletMemoEnableUseCaseImpl factory uses. get() fetches the
 * repository from the provider and passes it to newInstance(), which constructs a new use case on
 * each call.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.leaflet.LeafletMemoSettingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetLeafletMemoEnableUseCaseImpl_Factory implements Factory<SetLeafletMemoEnableUseCaseImpl> {
  private final Provider<LeafletMemoSettingRepository> repositoryProvider;

  public SetLeafletMemoEnableUseCaseImpl_Factory(
      Provider<LeafletMemoSettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetLeafletMemoEnableUseCaseImpl get() {
    // Whether this use case and its getter counterpart share one repository object depends on the
    // provider's binding, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static SetLeafletMemoEnableUseCaseImpl_Factory create(
      Provider<LeafletMemoSettingRepository> repositoryProvider) {
    return new SetLeafletMemoEnableUseCaseImpl_Factory(repositoryProvider);
  }

  public static SetLeafletMemoEnableUseCaseImpl newInstance(
      LeafletMemoSettingRepository repository) {
    return new SetLeafletMemoEnableUseCaseImpl(repository);
  }
}
