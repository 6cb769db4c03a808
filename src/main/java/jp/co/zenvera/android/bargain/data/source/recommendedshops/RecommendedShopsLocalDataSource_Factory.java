/*
 * Supplies RecommendedShopsLocalDataSource objects, which need no dependencies. get() and
 * newInstance both construct a new instance on every call, while create() hands out one shared
 * factory.
 */
package jp.co.zenvera.android.bargain.data.source.recommendedshops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendedShopsLocalDataSource_Factory implements Factory<RecommendedShopsLocalDataSource> {
  @Override
  public RecommendedShopsLocalDataSource get() {
    return newInstance();
  }

  public static RecommendedShopsLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendedShopsLocalDataSource newInstance() {
    return new RecommendedShopsLocalDataSource();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class once, on the first create() call, so every caller gets
     * the same factory without explicit locking.
     */
    private static final RecommendedShopsLocalDataSource_Factory INSTANCE = new RecommendedShopsLocalDataSource_Factory();
  }
}
