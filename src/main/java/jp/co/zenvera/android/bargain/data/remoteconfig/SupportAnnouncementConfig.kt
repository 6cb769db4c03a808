/*
 * Turns the remote config value support_announcement into a SupportAnnouncementEntity. The raw
 * JSON comes from the KonfigModel string delegate. It is decoded by the injected Json on the first
 * read of announcement and then cached, so an empty or undecodable value gives null.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.KonfigModel
import jp.co.zenvera.android.bargain.data.entity.remoteconfig.SupportAnnouncementEntity
import kotlinx.serialization.json.Json
import timber.log.Timber
import javax.inject.Inject

class SupportAnnouncementConfig @Inject constructor(private val json: Json) : KonfigModel {

    private val logger = Timber.tag(SupportAnnouncementConfig::class.simpleName.orEmpty())

    // JSON string from remote config; empty when not set
    private val rawSupportAnnouncement by string("support_announcement", "")
    /**
     * Caches the result, null included, so parsing runs at most once per instance and later reads
     * return the same value.
     */
    private val announcementLazy = lazy(::parseAnnouncement)

    private fun parseAnnouncement(): SupportAnnouncementEntity? =
        this@SupportAnnouncementConfig.rawSupportAnnouncement
            .takeIf(String::isNotEmpty)?.let { raw ->
                try {
                    json.decodeFromString(SupportAnnouncementEntity.serializer(), raw)
                } catch (e: Exception) {
                    logger.d(e)
                    null
                }
            }

    val announcement: SupportAnnouncementEntity? get() = announcementLazy.value
}
