/*
 * Supplies GetLeafletMemoEnableUseCaseImpl instances backed by LeafletMemoSettingRepository, a
 * different repository type from the LeafletMemoRepository used by the delete, save and update
 * factories here. get() pulls the repository from the stored provider and hands it to
 * newInstance(), so each call constructs a new use case object.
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
public final class GetLeafletMemoEnableUseCaseImpl_Factory implements Factory<GetLeafletMemoEnableUseCaseImpl> {
  private final Provider<LeafletMemoSettingRepository> repositoryProvider;

  public GetLeafletMemoEnableUseCaseImpl_Factory(
      Provider<LeafletMemoSettingRepository> repositoryProvider) {
    // No null check happens here; a null provider throws NullPointerException only when get()
    // dereferences it.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLeafletMemoEnableUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLeafletMemoEnableUseCaseImpl_Factory create(
      Provider<LeafletMemoSettingRepository> repositoryProvider) {
    return new GetLeafletMemoEnableUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetLeafletMemoEnableUseCaseImpl newInstance(
      LeafletMemoSettingRepository repository) {
    return new GetLeafletMemoEnableUseCaseImpl(repository);
  }
}
