/*
 * Builds AreaTargetingLeafletRepositoryImpl objects for the dependency graph from a provider of
 * AreaTargetingLeafletsDataSource. Callers obtain the factory through create. Each get call then
 * pulls a data source from the provider and passes it to newInstance, which runs the repository
 * constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.areatargetingleaflet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.areatargetingleaflet.AreaTargetingLeafletsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AreaTargetingLeafletRepositoryImpl_Factory implements Factory<AreaTargetingLeafletRepositoryImpl> {
  /**
   * Held for the factory's whole lifetime and queried on every get call, not once when the factory
   * is created.
   */
  private final Provider<AreaTargetingLeafletsDataSource> sourceProvider;

  private AreaTargetingLeafletRepositoryImpl_Factory(
      Provider<AreaTargetingLeafletsDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static AreaTargetingLeafletRepositoryImpl newInstance(AreaTargetingLeafletsDataSource source) {
    return new AreaTargetingLeafletRepositoryImpl(source);
  }

  @Override
  public AreaTargetingLeafletRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static AreaTargetingLeafletRepositoryImpl_Factory create(
      Provider<AreaTargetingLeafletsDataSource> sourceProvider) {
    return new AreaTargetingLeafletRepositoryImpl_Factory(sourceProvider);
  }
}
