/*
 * Contract exposing, through invoke(), a StateFlow that tells whether leaflet memos are enabled.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet

import kotlinx.coroutines.flow.StateFlow

interface GetLeafletMemoEnableUseCase {
    operator fun invoke(): StateFlow<Boolean>
}
