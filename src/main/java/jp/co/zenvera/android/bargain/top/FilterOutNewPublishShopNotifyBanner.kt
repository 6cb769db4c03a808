package jp.co.zenvera.android.bargain.top

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Filter out the new publish shop notify banner from the sections each time the receiver emits a value.
 *
 * @param model the view model.
 * @receiver the flow whose latest value triggers the filtering.
 */
private suspend fun MutableStateFlow<Boolean>.filterOutNewPublishShopNotifyBanner(
    model: TopViewModel,
) {
    // Collecting a StateFlow never completes by itself, so the calling coroutine stays suspended
    // here until it is cancelled.
    collectLatest {
        model.sections.value = model.sections.value.removeNewShopNotifyBannersFor(model)
    }
}
