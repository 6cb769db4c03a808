package jp.co.zenvera.android.bargain.core.android.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

/**
 * Provides a list of ImageRequestConfig. The order and contents come entirely from the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageRequestConfigModule_ProvidesCouponBarcodeImageRequestConfigFactory implements Factory<List<ImageRequestConfig>> {
  private ImageRequestConfigModule module;

  private Provider<Context> contextProvider;

  /**
   * The Context is read from its provider on every call, and the list is not cached here.
   */
  @Override
  public List<ImageRequestConfig> get() {
    return provideCouponBarcodeImageRequestConfigs(module, contextProvider.get());
  }

  /**
   * Delegates to provideProductAndBarcodeImageRequestConfigs. The module method is named
   * differently from this binding, so change it there.
   */
  public static List<ImageRequestConfig> provideCouponBarcodeImageRequestConfigs(
      ImageRequestConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductAndBarcodeImageRequestConfigs(context));
  }
}
