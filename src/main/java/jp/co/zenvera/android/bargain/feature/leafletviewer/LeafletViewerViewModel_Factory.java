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

/**
 * Dagger factory for LeafletViewerViewModel. Each get() call builds a new view model from the
 * twelve providers.
 */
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
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<LeafletViewerUseCase> leafletViewerUseCaseProvider;

  private Provider<SaveLeafletCaptureUseCase> saveLeafletCaptureUseCaseProvider;

  private Provider<AdManager> adManagerProvider;

  private Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private Provider<UnsubscribeShopUseCase> unsubscribeShopUseCaseProvider;

  private Provider<GetWelcomeCampaignContentUseCase> getWelcomeCampaignContentUseCaseProvider;

  private Provider<AdjustManager> adjustManagerProvider;

  private Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider;

  private Provider<SaveLeafletMemoUseCase> saveLeafletMemoUseCaseProvider;

  private Provider<JudgeNetPromoterScoreTargetUserUseCase> judgeNetPromoterScoreTargetUserUseCaseProvider;

  private Provider<CreateShareLeafletIntentUseCase> createShareLeafletIntentUseCaseProvider;

  @Override
  public LeafletViewerViewModel get() {
    // Each provider is read once per call, in constructor-parameter order. If any provider throws,
    // no view model is built.
    return newInstance(savedStateHandleProvider.get(), leafletViewerUseCaseProvider.get(), saveLeafletCaptureUseCaseProvider.get(), adManagerProvider.get(), subscribeShopUseCaseProvider.get(), unsubscribeShopUseCaseProvider.get(), getWelcomeCampaignContentUseCaseProvider.get(), adjustManagerProvider.get(), getMemoCountUseCaseProvider.get(), saveLeafletMemoUseCaseProvider.get(), judgeNetPromoterScoreTargetUserUseCaseProvider.get(), createShareLeafletIntentUseCaseProvider.get());
  }

  // Static entry point for callers that already hold resolved dependencies. The parameter order
  // mirrors the LeafletViewerViewModel constructor and must change with it.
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
