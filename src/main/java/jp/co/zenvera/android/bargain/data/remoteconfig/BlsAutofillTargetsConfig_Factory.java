/*
 * Creates BlsAutofillTargetsConfig from a Json taken from its provider. No scope is recorded, so
 * each get() resolves the Json again and returns a new config object.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlsAutofillTargetsConfig_Factory implements Factory<BlsAutofillTargetsConfig> {
  private final Provider<Json> jsonProvider;

  private BlsAutofillTargetsConfig_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public BlsAutofillTargetsConfig get() {
    // The Json is read from the provider here rather than in the constructor, so the provider is
    // consulted only when a config is requested.
    return newInstance(jsonProvider.get());
  }

  public static BlsAutofillTargetsConfig_Factory create(Provider<Json> jsonProvider) {
    return new BlsAutofillTargetsConfig_Factory(jsonProvider);
  }

  public static BlsAutofillTargetsConfig newInstance(Json json) {
    return new BlsAutofillTargetsConfig(json);
  }
}
