/*
 * Converts stored read-version strings into version codes, and removes stored codes that no longer
 * match any update information whenever collection starts.
 */
package jp.co.zenvera.android.bargain.data.repository.updateinformation

import jp.co.zenvera.android.bargain.model.ZenveraVersionCode
import jp.co.zenvera.android.bargain.model.information.UpdateInformation
import jp.co.zenvera.android.bargain.preferences.UpdateInformationReadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import timber.log.Timber
import javax.inject.Inject

class UpdateInformationReadStateRepositoryImpl @Inject constructor(
    private val readState: UpdateInformationReadState
) : UpdateInformationReadStateRepository {

    private val logger = Timber.tag(TAG)

    override val readVersionCodes: Flow<List<ZenveraVersionCode>> = readState.alreadyReadFlow
        .map {
            // Entries that do not parse as integers are skipped, so "12" becomes code 12 while a
            // non-numeric entry is dropped.
            it.mapNotNull { s ->
                s.toIntOrNull()
            }.map { code ->
                ZenveraVersionCode.fromVersionCode(code)
            }
        }
        .onStart {
            // Pruning runs before each collector receives values, and a failure is only logged, so
            // the flow still emits.
            try {
                refreshAlreadyReadVersionCodes()
            } catch (e: Exception) {
                logger.d(e)
            }
        }

    override suspend fun markAsRead(
        versionCode: ZenveraVersionCode
    ) {
        // Stored as the decimal string of the version code, which is the form readVersionCodes
        // parses back.
        readState.addAlreadyReadVersionCode(versionCode.versionCode.toString())
    }

    private suspend fun refreshAlreadyReadVersionCodes() {
        // Takes one snapshot of the stored codes: if stored holds "10", "11" and "99" and the
        // known codes are 10 and 11, only "99" is deleted.
        val versionCodes = readState.alreadyReadFlow.first()
        val updateInformationVersionCodes =
            UpdateInformation.allVersionCodes().map { it.versionCode.toString() }
        // Only stored codes that no longer belong to any update information are dropped.
        readState.deleteAlreadyReadVersionCodes(
            versionCodes = versionCodes - updateInformationVersionCodes.toSet()
        )
    }

    companion object {
        private const val TAG = "UpdateInformationStateRepositoryImpl"
    }
}
