/*
 * Supplies the Named-qualified list of ImageRequestConfig values by calling
 * providesSurroundShopsImageRequestConfig on a WalkThroughModule instance, passing the Application
 * from its provider. The module instance is kept as a field because the provider method is an
 * instance method. Each get call invokes the module method again and caches nothing.
 */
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
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WalkThroughModule_ProvidesSurroundShopsImageRequestConfigFactory implements Factory<List<ImageRequestConfig>> {
  private final WalkThroughModule module;

  private final Provider<Application> applicationProvider;

  private WalkThroughModule_ProvidesSurroundShopsImageRequestConfigFactory(WalkThroughModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public List<ImageRequestConfig> get() {
    return providesSurroundShopsImageRequestConfig(module, applicationProvider.get());
  }

  public static WalkThroughModule_ProvidesSurroundShopsImageRequestConfigFactory create(WalkThroughModule module, Provider<Application> applicationProvider) {
    return new WalkThroughModule_ProvidesSurroundShopsImageRequestConfigFactory(module, applicationProvider);
  }

  public static List<ImageRequestConfig> providesSurroundShopsImageRequestConfig(
      WalkThroughModule instance, Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null list never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesSurroundShopsImageRequestConfig(application));
  }
}
