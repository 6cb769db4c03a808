package jp.co.zenvera.android.bargain.shopannouncements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ShopAnnouncementsViewModel.class)
public final class ShopAnnouncementsViewModel_HiltModules {

    /**
     * This module is intentionally empty and is installed in ViewModelComponent.
     */
    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {

        // Always returns true. Only the entry's presence, keyed by the view model's class name,
        // carries meaning.
        public static boolean provide() {
            return true;
        }
    }
}
