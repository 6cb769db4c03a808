/*
 * Builds RegisteredDislikeIngredientsViewModel instances for Dagger. It holds one provider per
 * constructor argument. On each get it pulls a get-registered use case and a delete-registration
 * use case from those providers and passes both, in that order, to the constructor. Wiring code
 * calls create once with the two providers, then calls get whenever a ViewModel is needed.
 * newInstance is the shared constructor call, so code that already has both use cases can build
 * the ViewModel directly.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients.DeleteDislikeIngredientRegistrationUseCase;
import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients.GetRegisteredDislikeIngredientsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisteredDislikeIngredientsViewModel_Factory implements Factory<RegisteredDislikeIngredientsViewModel> {
  /**
   * Supplies the use case that reads the registered ingredients. It is asked again on every get,
   * so whether the same use case comes back each time depends only on the provider.
   */
  private final Provider<GetRegisteredDislikeIngredientsUseCase> getRegisteredDislikeIngredientsUseCaseProvider;

  private final Provider<DeleteDislikeIngredientRegistrationUseCase> deleteDislikeIngredientRegistrationUseCaseProvider;

  private RegisteredDislikeIngredientsViewModel_Factory(
      Provider<GetRegisteredDislikeIngredientsUseCase> getRegisteredDislikeIngredientsUseCaseProvider,
      Provider<DeleteDislikeIngredientRegistrationUseCase> deleteDislikeIngredientRegistrationUseCaseProvider) {
    this.getRegisteredDislikeIngredientsUseCaseProvider = getRegisteredDislikeIngredientsUseCaseProvider;
    this.deleteDislikeIngredientRegistrationUseCaseProvider = deleteDislikeIngredientRegistrationUseCaseProvider;
  }

  @Override
  public RegisteredDislikeIngredientsViewModel get() {
    // Both providers are asked on each call and newInstance always runs the constructor, so two
    // get calls give two separate ViewModel objects.
    return newInstance(getRegisteredDislikeIngredientsUseCaseProvider.get(), deleteDislikeIngredientRegistrationUseCaseProvider.get());
  }

  public static RegisteredDislikeIngredientsViewModel_Factory create(
      Provider<GetRegisteredDislikeIngredientsUseCase> getRegisteredDislikeIngredientsUseCaseProvider,
      Provider<DeleteDislikeIngredientRegistrationUseCase> deleteDislikeIngredientRegistrationUseCaseProvider) {
    // Plain wrapper around the private constructor. The providers are stored as given, with no
    // null check here.
    return new RegisteredDislikeIngredientsViewModel_Factory(getRegisteredDislikeIngredientsUseCaseProvider, deleteDislikeIngredientRegistrationUseCaseProvider);
  }

  public static RegisteredDislikeIngredientsViewModel newInstance(
      GetRegisteredDislikeIngredientsUseCase getRegisteredDislikeIngredientsUseCase,
      DeleteDislikeIngredientRegistrationUseCase deleteDislikeIngredientRegistrationUseCase) {
    return new RegisteredDislikeIngredientsViewModel(getRegisteredDislikeIngredientsUseCase, deleteDislikeIngredientRegistrationUseCase);
  }
}
