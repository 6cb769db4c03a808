/*
 * Builds InterestedShopPreference from the Application. The Singleton scope is only recorded in
 * the annotation; this factory does no caching and creates a new preference object on each get().
 */
package jp.co.zenvera.android.bargain.data.entity.preference;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterestedShopPreference_Factory implements Factory<InterestedShopPreference> {
  private final Provider<Application> applicationProvider;

  // Unlike most factories in this document, the constructor is public, so the factory can be built
  // directly as well as through create().
  public InterestedShopPreference_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InterestedShopPreference get() {
    return newInstance(applicationProvider.get());
  }

  public static InterestedShopPreference_Factory create(Provider<Application> applicationProvider) {
    return new InterestedShopPreference_Factory(applicationProvider);
  }

  // Takes an Application that has already been resolved, so no provider is involved, and get()
  // routes through here after fetching the Application.
  public static InterestedShopPreference newInstance(Application application) {
    return new InterestedShopPreference(application);
  }
}
