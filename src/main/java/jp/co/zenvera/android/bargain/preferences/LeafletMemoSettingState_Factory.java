/*
 * Hands LeafletMemoSettingState objects to Dagger. They are built from the Application that get()
 * pulls from the stored provider and passes through newInstance, and create() is the static way to
 * make the factory.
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
public final class LeafletMemoSettingState_Factory implements Factory<LeafletMemoSettingState> {
  private final Provider<Application> applicationProvider;

  public LeafletMemoSettingState_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LeafletMemoSettingState get() {
    // A new object is built on every call. The Singleton scope in the annotations is kept by
    // whoever holds this factory.
    return newInstance(applicationProvider.get());
  }

  public static LeafletMemoSettingState_Factory create(Provider<Application> applicationProvider) {
    return new LeafletMemoSettingState_Factory(applicationProvider);
  }

  public static LeafletMemoSettingState newInstance(Application application) {
    return new LeafletMemoSettingState(application);
  }
}
