/*
 * Passes a failed top-section content load, unchanged, to the view model's general load-error
 * handler.
 */
package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.usecase.top.GetTopSectionContentUseCaseException

private fun TopViewModel.handleLoadHomeError(exception: GetTopSectionContentUseCaseException) {
    handleLoadError(exception)
}
