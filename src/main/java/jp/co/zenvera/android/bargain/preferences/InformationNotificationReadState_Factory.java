/*
 * Produces InformationNotificationReadState objects for Dagger by fetching the application Context
 * from the held provider and passing it to the constructor through newInstance. create() is the
 * static way to build the factory.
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
public final class InformationNotificationReadState_Factory implements Factory<InformationNotificationReadState> {
  private final Provider<Context> contextProvider;

  public InformationNotificationReadState_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InformationNotificationReadState get() {
    return newInstance(contextProvider.get());
  }

  public static InformationNotificationReadState_Factory create(Provider<Context> contextProvider) {
    return new InformationNotificationReadState_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the object directly, without going through a
   * provider.
   */
  public static InformationNotificationReadState newInstance(Context context) {
    return new InformationNotificationReadState(context);
  }
}
