/*
 * Creates InformationNotificationReadStateRepositoryImpl from a provider of the read-state object.
 * Each get asks the provider for the current state object and builds a new repository around it
 * through newInstance, without keeping either one. The static newInstance can also be called
 * directly when the state object is already at hand.
 */
package jp.co.zenvera.android.bargain.data.repository.informationnotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.preferences.InformationNotificationReadState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationNotificationReadStateRepositoryImpl_Factory implements Factory<InformationNotificationReadStateRepositoryImpl> {
  private final Provider<InformationNotificationReadState> stateProvider;

  private InformationNotificationReadStateRepositoryImpl_Factory(
      Provider<InformationNotificationReadState> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public InformationNotificationReadStateRepositoryImpl get() {
    // If the provider's get throws, no repository is built and the exception reaches the caller.
    return newInstance(stateProvider.get());
  }

  public static InformationNotificationReadStateRepositoryImpl_Factory create(
      Provider<InformationNotificationReadState> stateProvider) {
    return new InformationNotificationReadStateRepositoryImpl_Factory(stateProvider);
  }

  public static InformationNotificationReadStateRepositoryImpl newInstance(
      InformationNotificationReadState state) {
    return new InformationNotificationReadStateRepositoryImpl(state);
  }
}
