/*
 * Builds BrowseProductsDataStore objects for Dagger from the application-qualified Context, which
 * get() reads from the stored provider and passes through newInstance to the constructor.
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
public final class BrowseProductsDataStore_Factory implements Factory<BrowseProductsDataStore> {
  private final Provider<Context> contextProvider;

  public BrowseProductsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowseProductsDataStore get() {
    // No scope is recorded and nothing is cached, so every call constructs a fresh store.
    return newInstance(contextProvider.get());
  }

  public static BrowseProductsDataStore_Factory create(Provider<Context> contextProvider) {
    return new BrowseProductsDataStore_Factory(contextProvider);
  }

  public static BrowseProductsDataStore newInstance(Context context) {
    return new BrowseProductsDataStore(context);
  }
}
