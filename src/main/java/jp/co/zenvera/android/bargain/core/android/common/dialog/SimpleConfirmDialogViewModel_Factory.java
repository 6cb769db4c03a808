/*
 * Dagger factory for SimpleConfirmDialogViewModel, which takes no dependencies. A single shared
 * factory instance is handed out by create(), and every get() builds a fresh view model.
 */
package jp.co.zenvera.android.bargain.core.android.common.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleConfirmDialogViewModel_Factory implements Factory<SimpleConfirmDialogViewModel> {
  @Override
  public SimpleConfirmDialogViewModel get() {
    // Returns a new view model on every call; this factory caches nothing.
    return newInstance();
  }

  public static SimpleConfirmDialogViewModel_Factory create() {
    // Always returns the same factory object held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SimpleConfirmDialogViewModel newInstance() {
    return new SimpleConfirmDialogViewModel();
  }

  /**
   * The JVM initialises this holder class on first access, so INSTANCE is created lazily exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final SimpleConfirmDialogViewModel_Factory INSTANCE = new SimpleConfirmDialogViewModel_Factory();
  }
}
