/*
 * Supplies FirebaseUserApiDataSource instances to Dagger with no dependencies: get() delegates to
 * newInstance(), which calls the no-argument constructor, so every get() yields a new object.
 */
package jp.co.zenvera.android.bargain.data.source.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseUserApiDataSource_Factory implements Factory<FirebaseUserApiDataSource> {
    @Override
    public FirebaseUserApiDataSource get() {
        return newInstance();
    }

    public static FirebaseUserApiDataSource_Factory create() {
        // The nested holder class is initialized on first access, so all callers lazily share one
        // stateless factory.
        return InstanceHolder.INSTANCE;
    }

    public static FirebaseUserApiDataSource newInstance() {
        return new FirebaseUserApiDataSource();
    }

    private static final class InstanceHolder {
        private static final FirebaseUserApiDataSource_Factory INSTANCE = new FirebaseUserApiDataSource_Factory();
    }
}
