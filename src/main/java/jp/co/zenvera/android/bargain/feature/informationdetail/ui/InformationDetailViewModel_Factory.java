/*
 * Builds InformationDetailViewModel from an Application and a SavedStateHandle. get pulls both
 * values from their Providers and forwards them to newInstance, so each call yields a new view
 * model. create wraps the two Providers, and newInstance lets a caller that already holds the
 * values build one directly.
 */
package jp.co.zenvera.android.bargain.feature.informationdetail.ui;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationDetailViewModel_Factory implements Factory<InformationDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private InformationDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InformationDetailViewModel get() {
    // The Providers are read when a view model is requested, not when the factory is created.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static InformationDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InformationDetailViewModel_Factory(applicationProvider, savedStateHandleProvider);
  }

  public static InformationDetailViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return new InformationDetailViewModel(application, savedStateHandle);
  }
}
