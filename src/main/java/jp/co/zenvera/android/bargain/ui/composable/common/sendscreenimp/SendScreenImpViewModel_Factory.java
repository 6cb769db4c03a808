/*
 * Supplies SendScreenImpViewModel to Dagger through one shared factory object. create hands out
 * that single factory. get and newInstance each build a fresh view model with no dependencies on
 * every call.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.sendscreenimp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendScreenImpViewModel_Factory implements Factory<SendScreenImpViewModel> {
    @Override
    public SendScreenImpViewModel get() {
        return newInstance();
    }

    public static SendScreenImpViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SendScreenImpViewModel newInstance() {
        return new SendScreenImpViewModel();
    }

    /**
     * The holder class builds INSTANCE only when create first reads it. JVM class initialization
     * runs that construction once, even under concurrent first calls.
     */
    private static final class InstanceHolder {
        private static final SendScreenImpViewModel_Factory INSTANCE = new SendScreenImpViewModel_Factory();
    }
}
