/*
 * Declares the Hilt entry point that the activity component implements, so the activity base class
 * can cast its component to this interface and call inject with itself.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// 背景位置情報の権限リクエスト画面
@OriginatingElement(
    topLevelClass = BGLocationPermissionRequesterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BGLocationPermissionRequesterActivity_GeneratedInjector {
  void inject(BGLocationPermissionRequesterActivity bGLocationPermissionRequesterActivity);
}
