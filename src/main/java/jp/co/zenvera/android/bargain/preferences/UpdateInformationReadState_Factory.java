/*
 * Produces UpdateInformationReadState objects for Dagger. get() reads the application-qualified
 * Context from the held provider and newInstance passes it to the constructor, while create()
 * wraps a provider in a new factory.
 */
package jp.co.zenvera.android.bargain.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UpdateInformationReadState_Factory implements Factory<UpdateInformationReadState> {
  private final Provider<Context> contextProvider;

  public UpdateInformationReadState_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateInformationReadState get() {
    // Nothing is cached, so every call constructs a separate object from the Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static UpdateInformationReadState_Factory create(Provider<Context> contextProvider) {
    return new UpdateInformationReadState_Factory(contextProvider);
  }

  public static UpdateInformationReadState newInstance(Context context) {
    return new UpdateInformationReadState(context);
  }
}
