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
  private Provider<Application> applicationProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public InformationDetailViewModel get() {
    // Each call builds a new view model from freshly resolved dependencies.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static, so it can be called without a factory instance. The argument order must match the view
   * model constructor.
   */
  public static InformationDetailViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return new InformationDetailViewModel(application, savedStateHandle);
  }
}
