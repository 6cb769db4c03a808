/*
 * Supplies OfficialLinkLocalDataSource objects from a stateless factory with no dependencies, and
 * create() hands out a single shared factory.
 */
package jp.co.zenvera.android.bargain.data.source.officiallink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() ignores the recorded singleton scope and returns a new object on each call. Reusing one
 * instance depends on how the caller wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficialLinkLocalDataSource_Factory implements Factory<OfficialLinkLocalDataSource> {
  @Override
  public OfficialLinkLocalDataSource get() {
    return newInstance();
  }

  public static OfficialLinkLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfficialLinkLocalDataSource newInstance() {
    return new OfficialLinkLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final OfficialLinkLocalDataSource_Factory INSTANCE = new OfficialLinkLocalDataSource_Factory();
  }
}
