/*
 * Records which update-information version codes the user has read and exposes the stored read
 * codes as a flow.
 */
package jp.co.zenvera.android.bargain.data.repository.updateinformation

import jp.co.zenvera.android.bargain.model.ZenveraVersionCode
import kotlinx.coroutines.flow.Flow

interface UpdateInformationReadStateRepository {
    suspend fun markAsRead(versionCode: ZenveraVersionCode)
    val readVersionCodes: Flow<List<ZenveraVersionCode>>
}
