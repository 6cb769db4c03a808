/*
 * Contract for sending one frequency-count request to the URL it carries.
 */
package jp.co.zenvera.android.bargain.data.source.lam.datasource.frequencycount

import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest

interface LamFrequencyCountApiDataSource {
    suspend fun send(frequencyCountRequest: LamFrequencyCountRequest)
}
