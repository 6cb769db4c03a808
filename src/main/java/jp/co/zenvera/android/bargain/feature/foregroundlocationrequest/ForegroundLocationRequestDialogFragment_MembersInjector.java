/*
 * Sets the runtime permission level field on the foreground location request dialog fragment.
 * injectMembers takes one value from the held provider per call and passes it to the static
 * setter, which other code can also call directly with its own value.
 */
package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForegroundLocationRequestDialogFragment_MembersInjector implements MembersInjector<ForegroundLocationRequestDialogFragment> {
  // Queried on every injectMembers call; no value is kept here between calls.
  private final Provider<LocationRuntimePermissionLevel> permissionLevelProvider;

  private ForegroundLocationRequestDialogFragment_MembersInjector(
      Provider<LocationRuntimePermissionLevel> permissionLevelProvider) {
    this.permissionLevelProvider = permissionLevelProvider;
  }

  @Override
  public void injectMembers(ForegroundLocationRequestDialogFragment instance) {
    injectRuntimePermissionLevel(instance, permissionLevelProvider.get());
  }

  public static MembersInjector<ForegroundLocationRequestDialogFragment> create(
      Provider<LocationRuntimePermissionLevel> permissionLevelProvider) {
    return new ForegroundLocationRequestDialogFragment_MembersInjector(permissionLevelProvider);
  }

  public static void injectRuntimePermissionLevel(ForegroundLocationRequestDialogFragment instance,
      LocationRuntimePermissionLevel permissionLevel) {
    // Direct field write, so the fragment's field must be non-private and reachable from this
    // package.
    instance.runtimePermissionLevel = permissionLevel;
  }
}
