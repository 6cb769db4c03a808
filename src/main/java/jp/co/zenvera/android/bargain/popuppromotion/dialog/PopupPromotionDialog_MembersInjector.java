/*
 * Fills PopupPromotionDialog's navigationProvider field. injectMembers asks the provider for a
 * value on each call and passes it to injectNavigationProvider.
 */
package jp.co.zenvera.android.bargain.popuppromotion.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PopupPromotionDialog_MembersInjector implements MembersInjector<PopupPromotionDialog> {
  private final Provider<PopupPromotionNavigationProvider> navigationProviderProvider;

  private PopupPromotionDialog_MembersInjector(
      Provider<PopupPromotionNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(PopupPromotionDialog instance) {
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<PopupPromotionDialog> create(
      Provider<PopupPromotionNavigationProvider> navigationProviderProvider) {
    return new PopupPromotionDialog_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(PopupPromotionDialog instance,
      PopupPromotionNavigationProvider navigationProvider) {
    // This is a direct field write, so the field must stay reachable from this package; it
    // replaces any value already set.
    instance.navigationProvider = navigationProvider;
  }
}
