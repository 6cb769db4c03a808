/*
 * Adapts ProductCornerDetailActivityModule.providesImageRequestConfigs to a Dagger Factory that
 * yields a List of ImageRequestConfig. create stores the module instance and an Application
 * provider. Each get call fetches the Application and calls the module's instance method again, so
 * a new list can come back on every call. The QualifierMetadata naming javax.inject.Named shows
 * the list is bound under a name qualifier.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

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
public final class ProductCornerDetailActivityModule_ProvidesImageRequestConfigsFactory implements Factory<List<ImageRequestConfig>> {
  /**
   * The module is held as an instance because providesImageRequestConfigs is called on it, not
   * statically.
   */
  private final ProductCornerDetailActivityModule module;

  private final Provider<Application> contextProvider;

  private ProductCornerDetailActivityModule_ProvidesImageRequestConfigsFactory(ProductCornerDetailActivityModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<ImageRequestConfig> get() {
    // The Application is fetched from the provider on each call, not captured when the factory is
    // created.
    return providesImageRequestConfigs(module, contextProvider.get());
  }

  public static ProductCornerDetailActivityModule_ProvidesImageRequestConfigsFactory create(ProductCornerDetailActivityModule module, Provider<Application> contextProvider) {
    return new ProductCornerDetailActivityModule_ProvidesImageRequestConfigsFactory(module, contextProvider);
  }

  public static List<ImageRequestConfig> providesImageRequestConfigs(
      ProductCornerDetailActivityModule instance, Application context) {
    // A null list from the module makes checkNotNullFromProvides throw, so null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providesImageRequestConfigs(context));
  }
}
