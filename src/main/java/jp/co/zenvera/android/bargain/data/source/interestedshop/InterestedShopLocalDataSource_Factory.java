/*
 * Builds InterestedShopLocalDataSource for Dagger from an InterestedShopPreference binding, its
 * only constructor argument. get() resolves the preference through its provider when called and
 * passes it to newInstance(). create() wraps a provider without touching it, so the preference
 * object need not exist when the factory is made.
 */
package jp.co.zenvera.android.bargain.data.source.interestedshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.entity.preference.InterestedShopPreference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterestedShopLocalDataSource_Factory implements Factory<InterestedShopLocalDataSource> {
  private final Provider<InterestedShopPreference> preferenceProvider;

  public InterestedShopLocalDataSource_Factory(
      Provider<InterestedShopPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public InterestedShopLocalDataSource get() {
    // Produces a fresh data source on every call, over whatever preference object the provider
    // supplies.
    return newInstance(preferenceProvider.get());
  }

  public static InterestedShopLocalDataSource_Factory create(
      Provider<InterestedShopPreference> preferenceProvider) {
    return new InterestedShopLocalDataSource_Factory(preferenceProvider);
  }

  public static InterestedShopLocalDataSource newInstance(InterestedShopPreference preference) {
    return new InterestedShopLocalDataSource(preference);
  }
}
