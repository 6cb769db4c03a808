/*
 * Factory for the KeyModule marker entry. create returns one shared instance kept in a holder
 * class, and get boxes the true value returned by KeyModule.provide.
 */
package jp.co.zenvera.android.bargain.shopannouncements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ShopAnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return provide();
    }

  public static ShopAnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

    public static boolean provide() {
        return ShopAnnouncementsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Java initializes the holder class on the first create call, so the single instance is built
     * lazily and thread-safely without an explicit lock.
     */
    private static final class InstanceHolder {
        private static final ShopAnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopAnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
