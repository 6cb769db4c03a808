/*
 * Backs a web view screen that offers to subscribe to a shop linked to the opened article. The
 * launch URL from saved state yields a chain ID, a business category and an article ID. These feed
 * a one-shot lookup of the target shop, which is combined with the page's current URL, a
 * per-session dismiss flag and the subscribed-shop list to decide whether the floating subscribe
 * card is shown. UI events drive a dialog state: a subscribe click opens a confirmation, and
 * confirming runs the subscription behind a progress dialog that closes after a short delay. A
 * successful subscription also sets the home reload flags.
 */
package jp.co.zenvera.android.bargain.feature.shopsubscribewebview

import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.log.log.ZenveraNewsWebLog
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.usecase.shop.GetShopSubscribeWebViewTargetShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewViewModel
import jp.co.zenvera.android.common.extension.asFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ShopSubscribeWebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    webViewHeaderProvider: WebViewHeaderProvider,
    private val getSubscribeTargetShopUseCase: GetShopSubscribeWebViewTargetShopUseCase,
    private val subscribeShopUseCase: SubscribeShopUseCase,
    subscribedShopRepository: SubscribedShopRepository,
    private val homeReloadRepository: HomeReloadRepository
) : ZenveraWebViewViewModel(webViewHeaderProvider) {

    private val logger = Timber.tag("ShopSubscribeWebViewViewModel")

    private val argsUrl: String by lazy {
        // The URL is required: a missing "args_url" makes requireNotNull throw on first read,
        // which happens once the card flow or an event handler uses it.
        savedStateHandle.get<String>("args_url").let(::requireNotNull)
    }

    /**
     * A missing parameter passes null to the target-shop lookup.
     */
    private val businessCategory: BusinessCategory? by lazy {
        // business_category クエリパラメータからビジネスカテゴリを取得
        Uri.parse(argsUrl).getQueryParameter("business_category")
            ?.let(BusinessCategory::fromMappingText)
    }

    /**
     * A non-numeric value such as "abc" gives null, so no target shop is looked up.
     */
    private val chainId: Long? by lazy {
        // chain_id クエリパラメータからチェーンIDを取得
        Uri.parse(argsUrl).getQueryParameter("chain_id")?.toLongOrNull()
    }

    /**
     * For a path ending in /articles/123 this is 123; a non-numeric last segment gives null, and
     * click and follow tracking then only log an error.
     */
    val articleId: Long? by lazy {
        // 最後のパスセグメントから記事IDを取得
        Uri.parse(argsUrl).lastPathSegment?.toLongOrNull()
    }

    val targetShopOrNull: Flow<ShopModel?> by lazy {
        // Emits at most one value: nothing when chainId is null, otherwise the use case result. An
        // exception is logged and the flow completes without emitting, so the combined card flow
        // below then never emits at all.
        flow {
            // chainIdが取得できたら、スーパーを返却する
            chainId?.let { chainId ->

                val shop = getSubscribeTargetShopUseCase(chainId, businessCategory)

                emit(shop)
            }
        }.catch { e -> logger.d(e) }
    }

    private val currentUrl = MutableStateFlow<String?>(null)
    /**
     * Only the card's dismiss event sets this, and nothing resets it, so a dismissed card stays
     * hidden for this view model's lifetime.
     */
    private val subscribeCardDismissed = MutableStateFlow(false) // セッション内でのみ保持

    // フローティング購読カードを表示するか
    val isShowFloatingSubscribeCard: Flow<Boolean> = combine(
        currentUrl,
        subscribeCardDismissed,
        subscribedShopRepository.getSubscribedShopsLiveData().asFlow(),
        targetShopOrNull,
    ) { url, dismissed, subscribedShopsOrNull, shopOrNull ->

        // お店情報が取れていない場合は表示しない
        if (subscribedShopsOrNull == null || shopOrNull == null) return@combine false

        // 購読済みリストに含まれていたら false
        val isSubscribedTargetShop = subscribedShopsOrNull.any {
            // Shops are matched by ID. With 49 subscribed shops (none of them the target), no
            // dismissal and the launch URL still loaded, the card shows; a 50th subscription hides
            // it.
            it.shopEntity.id == shopOrNull.id
        }

        // セッション中に閉じられていない かつ URL一致
        val baseVisible = dismissed.not() && url == argsUrl

        // 購読済みまたは購読数が50以上なら true は返さない
        baseVisible && !isSubscribedTargetShop && subscribedShopsOrNull.size < 50
    }

    // region -----UIイベント-----
    fun onEvent(event: ShopSubscribeWebViewEvent) = when (event) {
        is ShopSubscribeWebViewEvent.OnClickSubscribe -> {
            // The confirmation dialog opens whether or not tracking can run; tracking needs
            // articleId.
            _dialogState.value =
                ShopSubscribeWebViewDialogState.ShowConfirmSubscribeDialog(event.shop)

            // トラッキング: バナークリック
            articleId?.let { articleId ->
                ZenveraNewsWebLog.clickBanner(
                    shopId = event.shop.id,
                    chainId = event.shop.chainId,
                    articleId = articleId,
                )
            } ?: reportMissingArticleId()
        }

        is ShopSubscribeWebViewEvent.OnDismissConfirmSubscribeDialog -> {
            _dialogState.value = ShopSubscribeWebViewDialogState.None
        }

        is ShopSubscribeWebViewEvent.OnConfirmSubscribe -> {
            // A subscription starts only from the confirmation, not from the banner click.
            subscribeShop(event.shop.id)
        }

        is ShopSubscribeWebViewEvent.OnDismissSubscribeCard -> {
            subscribeCardDismissed.value = true
        }
    }

    private fun subscribeShop(shopId: Long) {
        // Loading replaces the confirmation dialog before the coroutine starts.
        _dialogState.value =
            ShopSubscribeWebViewDialogState.ShowProgress(ZenveraProgressState.Loading)

        viewModelScope.launch {
            try {
                // getOrThrow turns a failed Result into an exception, so the catch block shows the
                // error state.
                subscribeShopUseCase.subscribeShop(
                    shopId = shopId,
                    from = "zenvera_news_web",
                    page = ShopSubscribeLog.Page.ZENVERA_NEWS,
                    route = ShopSubscribeLog.Route.COMPLETED,
                ).getOrThrow()

                _dialogState.value =
                    ShopSubscribeWebViewDialogState.ShowProgress(ZenveraProgressState.Success)

                // 購読完了時にリロードフラグを設定
                homeReloadRepository.setReloadNeeded()

                // リロードフラグを抑制
                homeReloadRepository.setReloadSuppressed()

                // トラッキング：購読実行
                chainId?.let { chainId ->
                    articleId
                        ?.let { id ->
                            ZenveraNewsWebLog.follow(shopId, chainId, id)
                        } ?: reportMissingArticleId()
                } ?: { reportMissingChainId() }
            } catch (exception: Exception) {
                logger.d(exception)

                _dialogState.value =
                    ShopSubscribeWebViewDialogState.ShowProgress(ZenveraProgressState.Error)
            } finally {
                // 一定時間後にダイアログを閉じる
                delay(500L)
                // The finally block runs after success and error alike, so each result shows for
                // 500 ms before the dialog clears. If the scope is cancelled during the delay,
                // this line is not reached.
                _dialogState.value = ShopSubscribeWebViewDialogState.None
            }
        }
    }

    private fun reportMissingChainId() {
        // Both reporters log at debug level only and never interrupt the caller.
        logger.d(IllegalStateException("chainId must not be null"))
    }

    private fun reportMissingArticleId() {
        logger.d(IllegalStateException("articleId must not be null"))
    }
    // endregion -----UIイベント-----

    // region -----コンテンツ状態-----
    /**
     * urlの状態を書き換える
     */
    fun updateUrl(url: String) {
        // Each new value re-evaluates the card flow. The card shows only while this string equals
        // the launch URL exactly, so navigating to any other page hides it.
        currentUrl.value = url
    }

    /**
     * This holds Compose state that the screen reads through dialogState; only this class writes
     * it.
     */
    private val _dialogState =
        mutableStateOf<ShopSubscribeWebViewDialogState>(ShopSubscribeWebViewDialogState.None)

    val dialogState: State<ShopSubscribeWebViewDialogState> = _dialogState
    // endregion -----コンテンツ状態-----
}
