/*
 * Builds FinishWalkthroughUseCase instances for Dagger from two providers: one for the use case
 * that enables notification settings and one for the use case that registers regular watch items.
 * create wraps the providers, and get resolves both and passes them to newInstance, which is the
 * one place the use case constructor runs.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.leafeltcompare.RegisterRegularWatchItemsUseCase;
import jp.co.zenvera.android.bargain.usecase.notificationsettings.EnableAllNotificationSettingsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinishWalkthroughUseCase_Factory implements Factory<FinishWalkthroughUseCase> {
  private final Provider<EnableAllNotificationSettingsUseCase> enableAllNotificationSettingsUseCaseProvider;

  private final Provider<RegisterRegularWatchItemsUseCase> registerRegularWatchItemsUseCaseProvider;

  private FinishWalkthroughUseCase_Factory(
      Provider<EnableAllNotificationSettingsUseCase> enableAllNotificationSettingsUseCaseProvider,
      Provider<RegisterRegularWatchItemsUseCase> registerRegularWatchItemsUseCaseProvider) {
    this.enableAllNotificationSettingsUseCaseProvider = enableAllNotificationSettingsUseCaseProvider;
    this.registerRegularWatchItemsUseCaseProvider = registerRegularWatchItemsUseCaseProvider;
  }

  /**
   * Resolves both providers on every call and builds a new use case each time. The factory caches
   * nothing, so any sharing depends on how the two providers are scoped.
   */
  @Override
  public FinishWalkthroughUseCase get() {
    return newInstance(enableAllNotificationSettingsUseCaseProvider.get(), registerRegularWatchItemsUseCaseProvider.get());
  }

  public static FinishWalkthroughUseCase_Factory create(
      Provider<EnableAllNotificationSettingsUseCase> enableAllNotificationSettingsUseCaseProvider,
      Provider<RegisterRegularWatchItemsUseCase> registerRegularWatchItemsUseCaseProvider) {
    return new FinishWalkthroughUseCase_Factory(enableAllNotificationSettingsUseCaseProvider, registerRegularWatchItemsUseCaseProvider);
  }

  /**
   * Static so a component can build the use case straight from dependencies it has already
   * resolved; the argument order must match the use case constructor.
   */
  public static FinishWalkthroughUseCase newInstance(
      EnableAllNotificationSettingsUseCase enableAllNotificationSettingsUseCase,
      RegisterRegularWatchItemsUseCase registerRegularWatchItemsUseCase) {
    return new FinishWalkthroughUseCase(enableAllNotificationSettingsUseCase, registerRegularWatchItemsUseCase);
  }
}
