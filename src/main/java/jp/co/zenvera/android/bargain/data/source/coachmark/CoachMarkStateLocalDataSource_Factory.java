/*
 * Supplies CoachMarkStateLocalDataSource, which takes no dependencies. One shared factory is
 * therefore kept in a holder class, and every get() simply constructs a new data source.
 */
package jp.co.zenvera.android.bargain.data.source.coachmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachMarkStateLocalDataSource_Factory implements Factory<CoachMarkStateLocalDataSource> {
  @Override
  public CoachMarkStateLocalDataSource get() {
    return newInstance();
  }

  public static CoachMarkStateLocalDataSource_Factory create() {
    // The JVM initialises the holder class on its first access here, so the single factory is
    // created lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static CoachMarkStateLocalDataSource newInstance() {
    return new CoachMarkStateLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final CoachMarkStateLocalDataSource_Factory INSTANCE = new CoachMarkStateLocalDataSource_Factory();
  }
}
