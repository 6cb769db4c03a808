/*
 * Supplies GetMapIconBitmapDescriptorUseCase objects that need only an Android Context. get()
 * resolves the context from its provider and passes it to newInstance, which calls the
 * constructor.
 */
package jp.co.zenvera.android.bargain.usecase.map;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata shows that the Context comes from Hilt's ApplicationContext binding, so
 * the use case receives the application-wide context rather than one tied to an activity.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class GetMapIconBitmapDescriptorUseCase_Factory implements Factory<GetMapIconBitmapDescriptorUseCase> {
  private final Provider<Context> contextProvider;

  public GetMapIconBitmapDescriptorUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetMapIconBitmapDescriptorUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetMapIconBitmapDescriptorUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new GetMapIconBitmapDescriptorUseCase_Factory(contextProvider);
  }

  public static GetMapIconBitmapDescriptorUseCase newInstance(Context context) {
    return new GetMapIconBitmapDescriptorUseCase(context);
  }
}
