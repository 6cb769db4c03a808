/*
 * Supplies HomeBrowseProductsCoachMarkDataStore objects to Dagger. create() wraps a provider of
 * the application-qualified Context, and get() fetches that Context and hands it to newInstance,
 * which calls the constructor.
 */
package jp.co.zenvera.android.bargain.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HomeBrowseProductsCoachMarkDataStore_Factory implements Factory<HomeBrowseProductsCoachMarkDataStore> {
  private final Provider<Context> contextProvider;

  public HomeBrowseProductsCoachMarkDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeBrowseProductsCoachMarkDataStore get() {
    // The Context is looked up at call time, not when the factory is built. Each call yields a new
    // object because the scope metadata is empty.
    return newInstance(contextProvider.get());
  }

  public static HomeBrowseProductsCoachMarkDataStore_Factory create(
      Provider<Context> contextProvider) {
    return new HomeBrowseProductsCoachMarkDataStore_Factory(contextProvider);
  }

  public static HomeBrowseProductsCoachMarkDataStore newInstance(Context context) {
    return new HomeBrowseProductsCoachMarkDataStore(context);
  }
}
