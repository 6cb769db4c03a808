/*
 * Builds LeafletMemoRepositoryImpl instances for Dagger from a LeafletMemoDao provider. create
 * wraps the provider in a factory. get asks the provider for a DAO on each call and hands it to
 * newInstance, which runs the constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.leafletmemo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.LeafletMemoDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeafletMemoRepositoryImpl_Factory implements Factory<LeafletMemoRepositoryImpl> {
  private final Provider<LeafletMemoDao> daoProvider;

  private LeafletMemoRepositoryImpl_Factory(Provider<LeafletMemoDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LeafletMemoRepositoryImpl get() {
    // Each call makes a new repository, and this factory caches no instance.
    return newInstance(daoProvider.get());
  }

  public static LeafletMemoRepositoryImpl_Factory create(Provider<LeafletMemoDao> daoProvider) {
    return new LeafletMemoRepositoryImpl_Factory(daoProvider);
  }

  public static LeafletMemoRepositoryImpl newInstance(LeafletMemoDao dao) {
    return new LeafletMemoRepositoryImpl(dao);
  }
}
