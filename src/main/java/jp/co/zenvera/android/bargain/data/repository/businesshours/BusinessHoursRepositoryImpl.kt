/*
 * Fetches a shop's business hours from the remote source and converts them to the model, turning
 * any failure into null.
 */
package jp.co.zenvera.android.bargain.data.repository.businesshours

import jp.co.zenvera.android.bargain.data.entity.backyard.toBusinessHours
import jp.co.zenvera.android.bargain.data.model.BusinessHours
import jp.co.zenvera.android.bargain.data.source.businesshours.BusinessHoursDataSource

import timber.log.Timber
import javax.inject.Inject

/**
 * BusinessHoursRepository の実装クラス
 */
class BusinessHoursRepositoryImpl @Inject constructor(
    private val remote: BusinessHoursDataSource,
) : BusinessHoursRepository {

    override suspend fun fetchBusinessHours(shopId: Long): BusinessHours? {
        return try {
            // A null response skips conversion and is returned as null. Any Exception, including
            // one thrown while converting, is logged at debug level and swallowed, so callers get
            // the same null for a failure and for no data.
            remote.fetchBusinessHours(shopId)?.toBusinessHours()
        } catch (e: Exception) {
            logger.d(e)
            null
        }
    }

    private val logger
        get () = Timber.tag("BusinessHoursRepositoryImpl")
}
