package jp.co.zenvera.android.bargain.walkthrough;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalkThroughModule_ProvidesSurroundShopsImageRequestConfigFactory implements Factory<List<ImageRequestConfig>> {
  private WalkThroughModule module;

  private Provider<Application> applicationProvider;

  @Override
  public List<ImageRequestConfig> get() {
    return provideSurroundShopsImageRequestConfig(module, applicationProvider.get());
  }

  public static List<ImageRequestConfig> provideSurroundShopsImageRequestConfig(
      WalkThroughModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageRequestConfigs(application));
  }
}
