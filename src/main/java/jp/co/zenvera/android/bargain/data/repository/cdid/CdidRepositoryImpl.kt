package jp.co.zenvera.android.bargain.data.repository.cdid

import android.content.Context

import jp.co.zenvera.android.bargain.client.util.CdidProvider

class CdidRepositoryImpl(
    private val cdidProvider: CdidProvider,
    private val context: Context
) : CdidRepository {
    /**
     * Asks the provider on every call, since nothing is cached here.
     */
    override fun get(): String {
        return cdidProvider.getCdid(context)
    }
}
