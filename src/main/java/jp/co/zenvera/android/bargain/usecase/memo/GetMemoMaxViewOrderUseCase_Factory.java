/*
 * Supplies GetMemoMaxViewOrderUseCase objects from a ProductMemoRepository and a
 * TextMemoRepository; no leaflet memo repository is passed in. get() resolves product first and
 * text second and hands both to newInstance. create() and the constructor only store the two
 * providers.
 */
package jp.co.zenvera.android.bargain.usecase.memo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepository;
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetMemoMaxViewOrderUseCase_Factory implements Factory<GetMemoMaxViewOrderUseCase> {
  /**
   * The product provider comes before the text provider here, the reverse of the text-first order
   * in the other memo factories. The two parameters have different types, so passing them in the
   * wrong order would not compile.
   */
  private final Provider<ProductMemoRepository> productMemoRepositoryProvider;

  private final Provider<TextMemoRepository> textMemoRepositoryProvider;

  public GetMemoMaxViewOrderUseCase_Factory(
      Provider<ProductMemoRepository> productMemoRepositoryProvider,
      Provider<TextMemoRepository> textMemoRepositoryProvider) {
    this.productMemoRepositoryProvider = productMemoRepositoryProvider;
    this.textMemoRepositoryProvider = textMemoRepositoryProvider;
  }

  @Override
  public GetMemoMaxViewOrderUseCase get() {
    return newInstance(productMemoRepositoryProvider.get(), textMemoRepositoryProvider.get());
  }

  public static GetMemoMaxViewOrderUseCase_Factory create(
      Provider<ProductMemoRepository> productMemoRepositoryProvider,
      Provider<TextMemoRepository> textMemoRepositoryProvider) {
    return new GetMemoMaxViewOrderUseCase_Factory(productMemoRepositoryProvider, textMemoRepositoryProvider);
  }

  public static GetMemoMaxViewOrderUseCase newInstance(
      ProductMemoRepository productMemoRepository, TextMemoRepository textMemoRepository) {
    return new GetMemoMaxViewOrderUseCase(productMemoRepository, textMemoRepository);
  }
}
