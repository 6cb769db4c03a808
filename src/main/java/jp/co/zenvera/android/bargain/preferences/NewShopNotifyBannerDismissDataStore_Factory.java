/*
 * Supplies NewShopNotifyBannerDismissDataStore objects to Dagger from the application-qualified
 * Context. create() wraps a Context provider, and get() reads it and hands it to newInstance,
 * which calls the constructor.
 */
package jp.co.zenvera.android.bargain.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NewShopNotifyBannerDismissDataStore_Factory implements Factory<NewShopNotifyBannerDismissDataStore> {
  private final Provider<Context> contextProvider;

  public NewShopNotifyBannerDismissDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewShopNotifyBannerDismissDataStore get() {
    // Nothing here caches, so reuse under the Singleton scope recorded above has to come from
    // whatever holds this factory.
    return newInstance(contextProvider.get());
  }

  public static NewShopNotifyBannerDismissDataStore_Factory create(
      Provider<Context> contextProvider) {
    return new NewShopNotifyBannerDismissDataStore_Factory(contextProvider);
  }

  public static NewShopNotifyBannerDismissDataStore newInstance(Context context) {
    return new NewShopNotifyBannerDismissDataStore(context);
  }
}
