package jp.co.zenvera.android.bargain.feature.leafletviewer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletViewerModule_ProvidesYearClassFactory implements Factory<Integer>
{
  private LeafletViewerModule module;

  private Provider contextProvider;


  public static int provideYearClass(LeafletViewerModule instance, Context context)
  {
    // Computed on every call; this factory keeps no value.
    return instance.getDeviceYearClass(context);
  }

  @Override
  public Integer get()
  {
    // The int result is boxed to Integer on return.
    return provideYearClass(module, (Context) contextProvider.get());
  }
}
