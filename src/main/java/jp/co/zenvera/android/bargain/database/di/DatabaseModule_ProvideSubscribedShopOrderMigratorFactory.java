/*
 * Builds the subscribed-shop-order migrator for Dagger from an Android Context, through
 * DatabaseModule. Unlike the other migrator factories here, it has an input, so create() makes a
 * new factory around the context provider instead of returning a shared instance.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.migrator.SubscribedShopOrderMigrator;
import android.content.Context;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideSubscribedShopOrderMigratorFactory implements Factory<SubscribedShopOrderMigrator> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideSubscribedShopOrderMigratorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscribedShopOrderMigrator get() {
    return provideSubscribedShopOrderMigrator(contextProvider.get());
  }

  public static DatabaseModule_ProvideSubscribedShopOrderMigratorFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSubscribedShopOrderMigratorFactory(contextProvider);
  }

  public static SubscribedShopOrderMigrator provideSubscribedShopOrderMigrator(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSubscribedShopOrderMigrator(context));
  }
}
