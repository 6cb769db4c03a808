/*
 * Hands ABTestTargetNumberState objects to Dagger. get() reads the Application from the stored
 * provider and passes it through newInstance to the constructor, and create() wraps a provider in
 * a new factory.
 */
package jp.co.zenvera.android.bargain.preferences;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ABTestTargetNumberState_Factory implements Factory<ABTestTargetNumberState> {
  private final Provider<Application> applicationProvider;

  public ABTestTargetNumberState_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ABTestTargetNumberState get() {
    // Each call builds a new object and nothing is cached here, so any reuse under the Singleton
    // scope in the annotations has to come from whatever holds this factory.
    return newInstance(applicationProvider.get());
  }

  public static ABTestTargetNumberState_Factory create(Provider<Application> applicationProvider) {
    return new ABTestTargetNumberState_Factory(applicationProvider);
  }

  public static ABTestTargetNumberState newInstance(Application application) {
    return new ABTestTargetNumberState(application);
  }
}
