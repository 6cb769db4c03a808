/*
 * Creates LeafletViewerViewModel objects from twelve providers: a SavedStateHandle, AdManager,
 * AdjustManager and nine use cases. create() stores the providers without calling them. Each get()
 * asks all twelve for values, in constructor order, and passes the results to newInstance, which
 * calls the view-model constructor. newInstance can also be called directly with objects already
 * in hand, which skips the providers. The factory holds no state beyond its provider fields, so
 * any number of get() calls can share one instance.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.ad.manager.AdManager;
import jp.co.zenvera.android.bargain.adjust.AdjustManager;
import jp.co.zenvera.android.bargain.usecase.GetWelcomeCampaignContentUseCase;
import jp.co.zenvera.android.bargain.usecase.leafletviewer.LeafletViewerUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoCountUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletCaptureUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.netpromoterscore.JudgeNetPromoterScoreTargetUserUseCase;
import jp.co.zenvera.android.bargain.usecase.share.CreateShareLeafletIntentUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeafletViewerViewModel_Factory implements Factory<LeafletViewerViewModel> {
  // Each field is read only in get(), so a provider's value is resolved per view model and never
  // cached here.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LeafletViewerUseCase> leafletViewerUseCaseProvider;

  // SaveLeafletCaptureUseCase and SaveLeafletMemoUseCase are also injected into
  // LeafletProductViewerViewModel. Each factory holds its own provider, so whether both view
  // models get the same object depends on the binding scope.
  private final Provider<SaveLeafletCaptureUseCase> saveLeafletCaptureUseCaseProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private final Provider<UnsubscribeShopUseCase> unsubscribeShopUseCaseProvider;

  private final Provider<GetWelcomeCampaignContentUseCase> getWelcomeCampaignContentUseCaseProvider;

  private final Provider<AdjustManager> adjustManagerProvider;

  private final Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider;

  private final Provider<SaveLeafletMemoUseCase> saveLeafletMemoUseCaseProvider;

  private final Provider<JudgeNetPromoterScoreTargetUserUseCase> judgeNetPromoterScoreTargetUserUseCaseProvider;

  private final Provider<CreateShareLeafletIntentUseCase> createShareLeafletIntentUseCaseProvider;

  // The constructor is private, so factories come only from create(). Storing the twelve providers
  // calls none of them.
  private LeafletViewerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LeafletViewerUseCase> leafletViewerUseCaseProvider,
      Provider<SaveLeafletCaptureUseCase> saveLeafletCaptureUseCaseProvider,
      Provider<AdManager> adManagerProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<UnsubscribeShopUseCase> unsubscribeShopUseCaseProvider,
      Provider<GetWelcomeCampaignContentUseCase> getWelcomeCampaignContentUseCaseProvider,
      Provider<AdjustManager> adjustManagerProvider,
      Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider,
      Provider<SaveLeafletMemoUseCase> saveLeafletMemoUseCaseProvider,
      Provider<JudgeNetPromoterScoreTargetUserUseCase> judgeNetPromoterScoreTargetUserUseCaseProvider,
      Provider<CreateShareLeafletIntentUseCase> createShareLeafletIntentUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.leafletViewerUseCaseProvider = leafletViewerUseCaseProvider;
    this.saveLeafletCaptureUseCaseProvider = saveLeafletCaptureUseCaseProvider;
    this.adManagerProvider = adManagerProvider;
    this.subscribeShopUseCaseProvider = subscribeShopUseCaseProvider;
    this.unsubscribeShopUseCaseProvider = unsubscribeShopUseCaseProvider;
    this.getWelcomeCampaignContentUseCaseProvider = getWelcomeCampaignContentUseCaseProvider;
    this.adjustManagerProvider = adjustManagerProvider;
    this.getMemoCountUseCaseProvider = getMemoCountUseCaseProvider;
    this.saveLeafletMemoUseCaseProvider = saveLeafletMemoUseCaseProvider;
    this.judgeNetPromoterScoreTargetUserUseCaseProvider = judgeNetPromoterScoreTargetUserUseCaseProvider;
    this.createShareLeafletIntentUseCaseProvider = createShareLeafletIntentUseCaseProvider;
  }

  @Override
  public LeafletViewerViewModel get() {
    // Every provider is called exactly once per get(), left to right, from
    // savedStateHandleProvider to createShareLeafletIntentUseCaseProvider. If, say, the eighth
    // provider throws, the first seven have already run and no view model is built. All twelve
    // parameter types differ, so a reordered argument fails to compile instead of passing the
    // wrong object.
    return newInstance(savedStateHandleProvider.get(), leafletViewerUseCaseProvider.get(), saveLeafletCaptureUseCaseProvider.get(), adManagerProvider.get(), subscribeShopUseCaseProvider.get(), unsubscribeShopUseCaseProvider.get(), getWelcomeCampaignContentUseCaseProvider.get(), adjustManagerProvider.get(), getMemoCountUseCaseProvider.get(), saveLeafletMemoUseCaseProvider.get(), judgeNetPromoterScoreTargetUserUseCaseProvider.get(), createShareLeafletIntentUseCaseProvider.get());
  }

  // Returns a new factory on every call; nothing is shared between calls.
  public static LeafletViewerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LeafletViewerUseCase> leafletViewerUseCaseProvider,
      Provider<SaveLeafletCaptureUseCase> saveLeafletCaptureUseCaseProvider,
      Provider<AdManager> adManagerProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider,
      Provider<UnsubscribeShopUseCase> unsubscribeShopUseCaseProvider,
      Provider<GetWelcomeCampaignContentUseCase> getWelcomeCampaignContentUseCaseProvider,
      Provider<AdjustManager> adjustManagerProvider,
      Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider,
      Provider<SaveLeafletMemoUseCase> saveLeafletMemoUseCaseProvider,
      Provider<JudgeNetPromoterScoreTargetUserUseCase> judgeNetPromoterScoreTargetUserUseCaseProvider,
      Provider<CreateShareLeafletIntentUseCase> createShareLeafletIntentUseCaseProvider) {
    return new LeafletViewerViewModel_Factory(savedStateHandleProvider, leafletViewerUseCaseProvider, saveLeafletCaptureUseCaseProvider, adManagerProvider, subscribeShopUseCaseProvider, unsubscribeShopUseCaseProvider, getWelcomeCampaignContentUseCaseProvider, adjustManagerProvider, getMemoCountUseCaseProvider, saveLeafletMemoUseCaseProvider, judgeNetPromoterScoreTargetUserUseCaseProvider, createShareLeafletIntentUseCaseProvider);
  }

  // Passes its arguments straight to the constructor with no checks, so a null argument reaches
  // the view model unchanged.
  public static LeafletViewerViewModel newInstance(SavedStateHandle savedStateHandle,
      LeafletViewerUseCase leafletViewerUseCase,
      SaveLeafletCaptureUseCase saveLeafletCaptureUseCase, AdManager adManager,
      SubscribeShopUseCase subscribeShopUseCase, UnsubscribeShopUseCase unsubscribeShopUseCase,
      GetWelcomeCampaignContentUseCase getWelcomeCampaignContentUseCase,
      AdjustManager adjustManager, GetMemoCountUseCase getMemoCountUseCase,
      SaveLeafletMemoUseCase saveLeafletMemoUseCase,
      JudgeNetPromoterScoreTargetUserUseCase judgeNetPromoterScoreTargetUserUseCase,
      CreateShareLeafletIntentUseCase createShareLeafletIntentUseCase) {
    return new LeafletViewerViewModel(savedStateHandle, leafletViewerUseCase, saveLeafletCaptureUseCase, adManager, subscribeShopUseCase, unsubscribeShopUseCase, getWelcomeCampaignContentUseCase, adjustManager, getMemoCountUseCase, saveLeafletMemoUseCase, judgeNetPromoterScoreTargetUserUseCase, createShareLeafletIntentUseCase);
  }
}
