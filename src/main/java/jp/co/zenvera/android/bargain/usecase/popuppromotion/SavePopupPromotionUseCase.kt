/*
 * Declares saving a display history entry keyed by a popup promotion's display control id.
 */
package jp.co.zenvera.android.bargain.usecase.popuppromotion

interface SavePopupPromotionUseCase {
    suspend fun saveDisplayHistory(displayControlId: Long)
}
