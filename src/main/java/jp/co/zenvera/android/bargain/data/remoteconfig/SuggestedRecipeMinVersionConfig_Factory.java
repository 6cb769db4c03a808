/*
 * Creates SuggestedRecipeMinVersionConfig with no dependencies, unlike the other Config factories
 * here, which each need a Json. Because the factory has no fields, create() hands out one shared
 * instance from the holder.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestedRecipeMinVersionConfig_Factory implements Factory<SuggestedRecipeMinVersionConfig> {
  @Override
  public SuggestedRecipeMinVersionConfig get() {
    return newInstance();
  }

  public static SuggestedRecipeMinVersionConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestedRecipeMinVersionConfig newInstance() {
    // The binding is unscoped, so every get() returns a separate config object.
    return new SuggestedRecipeMinVersionConfig();
  }

  private static final class InstanceHolder {
    private static final SuggestedRecipeMinVersionConfig_Factory INSTANCE = new SuggestedRecipeMinVersionConfig_Factory();
  }
}
