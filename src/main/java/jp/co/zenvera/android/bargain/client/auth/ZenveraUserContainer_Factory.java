/*
 * Creates ZenveraUserContainer instances for injection from an Application and a Json instance.
 * create stores the two providers, and newInstance calls the constructor directly.
 */
package jp.co.zenvera.android.bargain.client.auth;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Each get() constructs a new ZenveraUserContainer from the Application and Json providers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ZenveraUserContainer_Factory implements Factory<ZenveraUserContainer> {
  /**
   * This provider is read on every get, so the singleton label in the metadata does not stop this
   * factory from building several containers. Reuse rests with the component that wraps it.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Json> jsonProvider;

  private ZenveraUserContainer_Factory(Provider<Application> applicationProvider,
      Provider<Json> jsonProvider) {
    this.applicationProvider = applicationProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ZenveraUserContainer get() {
    return newInstance(applicationProvider.get(), jsonProvider.get());
  }

  public static ZenveraUserContainer_Factory create(Provider<Application> applicationProvider,
      Provider<Json> jsonProvider) {
    return new ZenveraUserContainer_Factory(applicationProvider, jsonProvider);
  }

  /**
   * Static and provider-free, for callers that already hold both values. Its argument order
   * matches the constructor and create.
   */
  public static ZenveraUserContainer newInstance(Application application, Json json) {
    return new ZenveraUserContainer(application, json);
  }
}
