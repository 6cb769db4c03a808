/*
 * Reads the announcement from remote config and maps each emission to a model. A model is emitted
 * only if at least one text field is set; otherwise null is emitted.
 */
package jp.co.zenvera.android.bargain.data.repository.supportannouncement

import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource
import jp.co.zenvera.android.bargain.model.supportannouncement.SupportAnnouncement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class SupportAnnouncementRepositoryImpl @Inject constructor(private val remoteConfigDataSource: RemoteConfigDataSource) :
    SupportAnnouncementRepository {
    override fun getSupportAnnouncement(): Flow<SupportAnnouncement?> {
        return remoteConfigDataSource.getSupportAnnouncement().map { supportAnnouncement ->
            supportAnnouncement?.let {
                // For example, title null, message "x" and description null gives
                // SupportAnnouncement(null, "x", null).
                if (it.title != null || it.message != null || it.description != null) {
                    // The labeled return ends this lambda with the model, so the trailing null is
                    // skipped.
                    return@map SupportAnnouncement(it.title, it.message, it.description)
                }
            }
            // Reached when the source value is null or when all three fields are null.
            null
        }
    }
}
