/*
 * Failure type for loading top section content; CanNotFetchSection wraps the underlying exception
 * as its cause.
 */
package jp.co.zenvera.android.bargain.usecase.top

sealed class GetTopSectionContentUseCaseException(private val exception: Exception) : Exception(exception) {

    /**
     * セクションコンテンツを取得できなかった場合
     */
    class CanNotFetchSection(exception: Exception) : GetTopSectionContentUseCaseException(exception)
}
