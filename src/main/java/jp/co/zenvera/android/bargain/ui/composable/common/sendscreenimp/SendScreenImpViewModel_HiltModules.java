package jp.co.zenvera.android.bargain.ui.composable.common.sendscreenimp;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = SendScreenImpViewModel.class
)
public final class SendScreenImpViewModel_HiltModules {
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Always returns true, whatever the caller.
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }
}
