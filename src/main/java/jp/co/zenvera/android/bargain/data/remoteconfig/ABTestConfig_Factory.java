/*
 * Creates ABTestConfig from a Json obtained from its provider when get() is called. The type is
 * recorded as Singleton-scoped, yet the factory itself makes a fresh object on every call.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ABTestConfig_Factory implements Factory<ABTestConfig> {
  private final Provider<Json> jsonProvider;

  // The constructor is private, so instances come only from create(), which wraps whatever Json
  // provider the caller passes.
  private ABTestConfig_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ABTestConfig get() {
    return newInstance(jsonProvider.get());
  }

  public static ABTestConfig_Factory create(Provider<Json> jsonProvider) {
    return new ABTestConfig_Factory(jsonProvider);
  }

  public static ABTestConfig newInstance(Json json) {
    return new ABTestConfig(json);
  }
}
