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
  private Provider<FirebaseInAppMessaging> messagingProvider;

  @Override
  public MainDialogRouter get() {
    return newInstance(messagingProvider.get());
  }

  public static MainDialogRouter newInstance(FirebaseInAppMessaging firebaseInAppMessaging) {
    return new MainDialogRouter(firebaseInAppMessaging);
  }
}
