/*
 * Declares the entry point through which the activity-level component injects an
 * AccountSettingsActivity, installed in ActivityComponent so the injection uses that activity's
 * bindings.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt generated code
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountSettingsActivity.class
)
@GeneratedEntryPoint
public interface AccountSettingsActivity_GeneratedInjector {
  void injectActivity(AccountSettingsActivity accountSettingsActivity);
}
