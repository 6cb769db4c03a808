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

/**
 * Supplies the image request configs from ProductCornerDetailActivityModule, passing the
 * Application as the context.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCornerDetailActivityModule_ProvidesImageRequestConfigsFactory implements Factory<List<ImageRequestConfig>> {
  private ProductCornerDetailActivityModule module;

  private Provider<Application> applicationProvider;

  @Override
  public List<ImageRequestConfig> get() {
    // The same module instance serves every call. Only the Application is fetched from its
    // provider each time.
    return newInstance(module, applicationProvider.get());
  }

  public static List<ImageRequestConfig> newInstance(ProductCornerDetailActivityModule instance,
      Application applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesImageRequestConfigs(applicationContext));
  }
}
