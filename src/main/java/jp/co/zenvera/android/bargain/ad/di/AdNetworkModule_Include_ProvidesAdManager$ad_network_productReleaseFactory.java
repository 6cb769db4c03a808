/*
 * Dagger factory that exposes AdManagerImpl as the AdManager interface. It passes the built
 * implementation through the module's Include.INSTANCE providesAdManager$ad_network_productRelease
 * method.
 */
package jp.co.zenvera.android.bargain.ad.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.ad.manager.AdManager;
import jp.co.zenvera.android.bargain.ad.manager.AdManagerImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdNetworkModule_Include_ProvidesAdManager$ad_network_productReleaseFactory implements Factory<AdManager> {
  private final Provider<AdManagerImpl> adManagerProvider;

  // The constructor is private, so create is the only way to make this factory.
  private AdNetworkModule_Include_ProvidesAdManager$ad_network_productReleaseFactory(Provider<AdManagerImpl> adManagerProvider) {
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public AdManager get() {
    // Resolves the implementation first, then lets the module method decide which AdManager to
    // return.
    return providesAdManager$ad_network_productRelease(adManagerProvider.get());
  }

  public static AdNetworkModule_Include_ProvidesAdManager$ad_network_productReleaseFactory create(Provider<AdManagerImpl> adManagerProvider) {
    return new AdNetworkModule_Include_ProvidesAdManager$ad_network_productReleaseFactory(adManagerProvider);
  }

  public static AdManager providesAdManager$ad_network_productRelease(AdManagerImpl adManager) {
    // checkNotNullFromProvides turns a null from the module method into an exception instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(AdNetworkModule.Include.INSTANCE.providesAdManager$ad_network_productRelease(adManager));
  }
}
