/*
 * Supplies the CDID by asking the injected provider, using the application context.
 */
package jp.co.zenvera.android.bargain.data.repository.cdid

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext
import jp.co.zenvera.android.bargain.client.util.CdidProvider
import javax.inject.Inject

class CdidRepositoryImpl @Inject constructor(
    private val cdidProvider: CdidProvider,
    @ApplicationContext private val context: Context
) : CdidRepository {
    /**
     * Only the injected application context is passed, so no activity context is held here.
     */
    override fun get(): String {
        return cdidProvider.getCdid(context)
    }
}
