/*
 * Wraps KeyModule.provide as a Dagger factory for the key-set entry. create returns one shared
 * instance. The static provide forwards to the module, and get boxes that boolean, so each get
 * yields true.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.sendscreenimp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SendScreenImpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

  public static SendScreenImpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

    public static boolean provide() {
        return SendScreenImpViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder defers creating INSTANCE until create first reads it, and class initialization
     * runs that only once.
     */
    private static final class InstanceHolder {
        private static final SendScreenImpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendScreenImpViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
