/*
 * Entry point on the activity component; Hilt_LoginActivity.inject() casts the component to this
 * interface and calls inject to fill LoginActivity's fields.
 */
package jp.co.zenvera.android.bargain.feature.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivity_GeneratedInjector {
  void inject(LoginActivity loginActivity);
}
