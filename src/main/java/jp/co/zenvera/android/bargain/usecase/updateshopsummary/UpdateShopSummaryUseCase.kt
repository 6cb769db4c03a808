/*
 * Contract for a suspend refresh of shop summaries returning an untyped result.
 */
package jp.co.zenvera.android.bargain.usecase.updateshopsummary

interface UpdateShopSummaryUseCase {

    suspend fun updateShopSummary(): Any?
}
