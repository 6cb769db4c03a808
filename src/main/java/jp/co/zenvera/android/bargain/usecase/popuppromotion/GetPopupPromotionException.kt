/*
 * Wraps a failure from popup promotion lookup, keeping the original exception as its cause.
 */
package jp.co.zenvera.android.bargain.usecase.popuppromotion

class GetPopupPromotionException(
    exception: Exception,
) : Exception(exception)
