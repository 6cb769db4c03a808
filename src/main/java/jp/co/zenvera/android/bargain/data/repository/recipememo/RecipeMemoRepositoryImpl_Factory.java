/*
 * Provides RecipeMemoRepositoryImpl to the Dagger graph, built on a RecipeMemoDao taken from a
 * Provider.
 */
package jp.co.zenvera.android.bargain.data.repository.recipememo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.RecipeMemoDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeMemoRepositoryImpl_Factory implements Factory<RecipeMemoRepositoryImpl> {
  private final Provider<RecipeMemoDao> recipeMemoDaoProvider;

  /**
   * Private; construct through create(), which performs no lookup of the DAO.
   */
  private RecipeMemoRepositoryImpl_Factory(Provider<RecipeMemoDao> recipeMemoDaoProvider) {
    this.recipeMemoDaoProvider = recipeMemoDaoProvider;
  }

  @Override
  public RecipeMemoRepositoryImpl get() {
    // The DAO is requested from the provider on every call and passed to a newly constructed
    // repository.
    return newInstance(recipeMemoDaoProvider.get());
  }

  public static RecipeMemoRepositoryImpl_Factory create(
      Provider<RecipeMemoDao> recipeMemoDaoProvider) {
    return new RecipeMemoRepositoryImpl_Factory(recipeMemoDaoProvider);
  }

  /**
   * Direct construction path shared by get(); it does no injection of its own.
   */
  public static RecipeMemoRepositoryImpl newInstance(RecipeMemoDao recipeMemoDao) {
    return new RecipeMemoRepositoryImpl(recipeMemoDao);
  }
}
