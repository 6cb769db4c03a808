/*
 * Creates MainDialogRouter objects from a FirebaseInAppMessaging provider. create only stores the
 * provider. get asks the provider for the messaging instance and passes it to newInstance, which
 * calls the constructor, so every get builds a new router.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.router;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainDialogRouter_Factory implements Factory<MainDialogRouter> {
  private final Provider<FirebaseInAppMessaging> messagingProvider;

  /**
   * The constructor is private, so instances come from create.
   */
  private MainDialogRouter_Factory(Provider<FirebaseInAppMessaging> messagingProvider) {
    this.messagingProvider = messagingProvider;
  }

  @Override
  public MainDialogRouter get() {
    return newInstance(messagingProvider.get());
  }

  public static MainDialogRouter_Factory create(
      Provider<FirebaseInAppMessaging> messagingProvider) {
    return new MainDialogRouter_Factory(messagingProvider);
  }

  /**
   * Can be called directly when a messaging instance is already available, skipping the provider.
   */
  public static MainDialogRouter newInstance(FirebaseInAppMessaging firebaseInAppMessaging) {
    return new MainDialogRouter(firebaseInAppMessaging);
  }
}
