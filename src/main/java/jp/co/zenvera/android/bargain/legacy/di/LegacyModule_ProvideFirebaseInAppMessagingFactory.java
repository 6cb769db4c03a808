/*
 * Dagger factory with no inputs that returns the FirebaseInAppMessaging supplied by LegacyModule,
 * through one shared factory instance.
 */
package jp.co.zenvera.android.bargain.legacy.di;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyModule_ProvideFirebaseInAppMessagingFactory implements Factory<FirebaseInAppMessaging> {

  public static LegacyModule_ProvideFirebaseInAppMessagingFactory create() {
    // Every create() call returns the same instance, which is built lazily when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseInAppMessaging provideFirebaseInAppMessaging() {
    // Throws instead of returning null if the module yields no instance.
    return Preconditions.checkNotNullFromProvides(LegacyModule.INSTANCE.provideFirebaseInAppMessaging());
  }

  @Override
  public FirebaseInAppMessaging get() {
    return provideFirebaseInAppMessaging();
  }

  private static final class InstanceHolder {
    private static final LegacyModule_ProvideFirebaseInAppMessagingFactory INSTANCE = new LegacyModule_ProvideFirebaseInAppMessagingFactory();
  }
}
