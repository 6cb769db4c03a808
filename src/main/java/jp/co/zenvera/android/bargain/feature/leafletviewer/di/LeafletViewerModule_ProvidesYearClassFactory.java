/*
 * Supplies the int that LeafletViewerModule.providesYearClass computes from a Context. get fetches
 * a Context from the stored provider on each call and hands it, with the module, to the static
 * helper; no result is cached.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LeafletViewerModule_ProvidesYearClassFactory implements Factory<Integer>
{
  private final LeafletViewerModule module;

  private final Provider<Context> contextProvider;

  private LeafletViewerModule_ProvidesYearClassFactory(LeafletViewerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }


  public static LeafletViewerModule_ProvidesYearClassFactory create(LeafletViewerModule module, Provider<Context> contextProvider) {
    return new LeafletViewerModule_ProvidesYearClassFactory(module, contextProvider);
  }

  /**
   * Returns a primitive int, so there is no null result to check.
   */
  public static int providesYearClass(LeafletViewerModule instance, Context context) {
    return instance.providesYearClass(context);
  }

  @Override
  public Integer get()
  {
    // The int from the helper is boxed to Integer to satisfy Factory<Integer>.
    return providesYearClass(module, contextProvider.get());
  }
}
