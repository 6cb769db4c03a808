/*
 * Builds TopDefinitionRepositoryImpl from an API data source, a local section data source and an
 * integer supplied under the VersionCode qualifier. create stores the three providers, and each
 * get call reads them in order and passes the values to newInstance, which calls the constructor.
 * The integer travels through its provider as a boxed Integer and is unboxed into the int
 * parameter currentAppVersionCode.
 */
package jp.co.zenvera.android.bargain.data.repository.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.top.TopDefinitionApiDataSource;
import jp.co.zenvera.android.bargain.data.source.top.TopSectionLocalDataSource;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionCode")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopDefinitionRepositoryImpl_Factory implements Factory<TopDefinitionRepositoryImpl> {
  private final Provider<TopDefinitionApiDataSource> topDefinitionApiDataSourceProvider;

  private final Provider<TopSectionLocalDataSource> topSectionLocalDataSourceProvider;

  // Boxed because Provider is generic. Its value becomes the repository's version code argument.
  private final Provider<Integer> intValueProvider;

  private TopDefinitionRepositoryImpl_Factory(
      Provider<TopDefinitionApiDataSource> topDefinitionApiDataSourceProvider,
      Provider<TopSectionLocalDataSource> topSectionLocalDataSourceProvider,
      Provider<Integer> intValueProvider) {
    this.topDefinitionApiDataSourceProvider = topDefinitionApiDataSourceProvider;
    this.topSectionLocalDataSourceProvider = topSectionLocalDataSourceProvider;
    this.intValueProvider = intValueProvider;
  }

  @Override
  public TopDefinitionRepositoryImpl get() {
    // Passing the Integer to the int parameter unboxes it, so a null from this provider would
    // throw NullPointerException here.
    return newInstance(topDefinitionApiDataSourceProvider.get(), topSectionLocalDataSourceProvider.get(), intValueProvider.get());
  }

  public static TopDefinitionRepositoryImpl_Factory create(
      Provider<TopDefinitionApiDataSource> topDefinitionApiDataSourceProvider,
      Provider<TopSectionLocalDataSource> topSectionLocalDataSourceProvider,
      Provider<Integer> intValueProvider) {
    return new TopDefinitionRepositoryImpl_Factory(topDefinitionApiDataSourceProvider, topSectionLocalDataSourceProvider, intValueProvider);
  }

  // Takes a primitive int, so no null version code can reach the constructor this way.
  public static TopDefinitionRepositoryImpl newInstance(
      TopDefinitionApiDataSource topDefinitionApiDataSource,
      TopSectionLocalDataSource topSectionLocalDataSource, int currentAppVersionCode) {
    return new TopDefinitionRepositoryImpl(topDefinitionApiDataSource, topSectionLocalDataSource, currentAppVersionCode);
  }
}
