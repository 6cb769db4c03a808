/*
 * Exposes the support announcement as a stream, emitting null when there is no announcement.
 */
package jp.co.zenvera.android.bargain.data.repository.supportannouncement

import jp.co.zenvera.android.bargain.model.supportannouncement.SupportAnnouncement
import kotlinx.coroutines.flow.Flow

interface SupportAnnouncementRepository {
    fun getSupportAnnouncement(): Flow<SupportAnnouncement?>
}
