/*
 * Supplies LastNotificationPermissionDialogShownImpl objects to Dagger. get() reads the
 * application-qualified Context from the stored provider and newInstance passes it to the
 * constructor, while create() wraps a provider in a new factory.
 */
package jp.co.zenvera.android.bargain.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LastNotificationPermissionDialogShownImpl_Factory implements Factory<LastNotificationPermissionDialogShownImpl> {
  private final Provider<Context> contextProvider;

  public LastNotificationPermissionDialogShownImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LastNotificationPermissionDialogShownImpl get() {
    // No scope is recorded and no result is kept, so every call returns a separate object built
    // from whatever Context the provider gives at that moment.
    return newInstance(contextProvider.get());
  }

  public static LastNotificationPermissionDialogShownImpl_Factory create(
      Provider<Context> contextProvider) {
    return new LastNotificationPermissionDialogShownImpl_Factory(contextProvider);
  }

  public static LastNotificationPermissionDialogShownImpl newInstance(Context context) {
    return new LastNotificationPermissionDialogShownImpl(context);
  }
}
