/*
 * Supplies VideoSettingLocalDataSource objects through a no-argument factory whose one shared
 * instance comes from create(); get() delegates to newInstance(), which builds a new object on
 * each call.
 */
package jp.co.zenvera.android.bargain.data.source.videosetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoSettingLocalDataSource_Factory implements Factory<VideoSettingLocalDataSource> {
  @Override
  public VideoSettingLocalDataSource get() {
    return newInstance();
  }

  public static VideoSettingLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoSettingLocalDataSource newInstance() {
    return new VideoSettingLocalDataSource();
  }

  // INSTANCE is built when create() first touches this holder class, and JVM class initialization
  // runs that only once.
  private static final class InstanceHolder {
    private static final VideoSettingLocalDataSource_Factory INSTANCE = new VideoSettingLocalDataSource_Factory();
  }
}
