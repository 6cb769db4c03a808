/*
 * Builds LeafletProductIdAddMigrator with its no-argument constructor, a new one per get(),
 * through one shared factory.
 */
package jp.co.zenvera.android.bargain.database.migrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletProductIdAddMigrator_Factory implements Factory<LeafletProductIdAddMigrator> {
  @Override
  public LeafletProductIdAddMigrator get() {
    return newInstance();
  }

  public static LeafletProductIdAddMigrator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeafletProductIdAddMigrator newInstance() {
    return new LeafletProductIdAddMigrator();
  }

  /**
   * The holder class is loaded on first use of create, so the single factory is built lazily and,
   * by JVM class initialization rules, only once.
   */
  private static final class InstanceHolder {
    private static final LeafletProductIdAddMigrator_Factory INSTANCE = new LeafletProductIdAddMigrator_Factory();
  }
}
