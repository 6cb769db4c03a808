/*
 * Entry point on the activity component whose inject method fills a SignUpActivity's members;
 * Hilt_SignUpActivity.inject casts the component to this interface.
 */
package jp.co.zenvera.android.bargain.feature.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignUpActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SignUpActivity_GeneratedInjector {
  void inject(SignUpActivity signUpActivity);
}
