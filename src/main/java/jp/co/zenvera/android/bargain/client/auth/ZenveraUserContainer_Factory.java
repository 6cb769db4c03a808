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
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZenveraUserContainer_Factory implements Factory<ZenveraUserContainer> {
  private Provider<Application> applicationProvider;

  private Provider<Json> jsonProvider;

  @Override
  public ZenveraUserContainer get() {
    return newInstance(applicationProvider.get(), jsonProvider.get());
  }

  public static ZenveraUserContainer newInstance(Application application, Json json) {
    return new ZenveraUserContainer(application, json);
  }
}
