/*
 * Models an in-stream commercial video built from the API entity, with display-window and event
 * dates, URLs and a thumbnail. The secondary constructor copies each entity field one-to-one and
 * uses an empty string when the entity has no thumbnail URL. It then replaces the default
 * auto-play level holder with the caller's LiveData. Equality, hash and toString cover the ten
 * constructor properties but leave out autoPlayLevel, so two videos with the same data compare
 * equal even when they observe different auto-play levels.
 */
package jp.co.zenvera.android.bargain.data.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.zenvera.android.bargain.data.entity.backyard.CommercialVideoEntity
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel
import org.threeten.bp.LocalDate

/**
 * インストリーム動画のデータです。
 * @param id ID
 * @param title タイトル
 * @param description 説明
 * @param starts 掲載開始日
 * @param ends 掲載終了日
 * @param eventStarts イベント開始日
 * @param eventEnds イベント終了日
 * @param videoUrl 動画のURL
 * @param linkUrl 広告主ページのURL
 * @param thumbnailUrl サムネイル画像のURL
 */
class CommercialVideo(val id: Long,
                      val title: String,
                      val description: String?,
                      private val starts: LocalDate,
                      private val ends: LocalDate,
                      val eventStarts: LocalDate?,
                      val eventEnds: LocalDate?,
                      val videoUrl: String,
                      val linkUrl: String?,
                      val thumbnailUrl: String) {

    /** スワイプした際の自動再生レベル(0:無効, 1:初回手動再生時のみ有効, 2:常に) */
    var autoPlayLevel : LiveData<VideoAutoPlayLevel> = MutableLiveData()

    /**
     * @param entity インストリーム動画APIのレスポンスデータ
     * @param autoPlayLevel スワイプした際の自動再生レベル(0:無効, 1:初回手動再生時のみ有効, 2:常に)
     */
    constructor(entity: CommercialVideoEntity, autoPlayLevel: LiveData<VideoAutoPlayLevel>) : this(
            id = entity.id,
            title = entity.title,
            description = entity.description,
            starts = entity.starts,
            ends = entity.ends,
            eventStarts = entity.eventStarts,
            eventEnds = entity.eventEnds,
            videoUrl = entity.videoUrl,
            linkUrl = entity.linkUrl,
            thumbnailUrl = entity.thumbnail.url ?: ""
    ) {
        // The property initializer has already created an empty MutableLiveData by this point, and
        // this assignment replaces it after delegation. The instance therefore holds the caller's
        // own LiveData object and sees its later updates. Instances built with the primary
        // constructor keep a holder with no value set.
        this.autoPlayLevel = autoPlayLevel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommercialVideo) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        // The starts and ends fields are private and have no getter, yet they still count toward
        // equality: two videos that differ only in display window are unequal.
        if (starts != other.starts) return false
        if (ends != other.ends) return false
        if (eventStarts != other.eventStarts) return false
        if (eventEnds != other.eventEnds) return false
        if (videoUrl != other.videoUrl) return false
        if (linkUrl != other.linkUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + starts.hashCode()
        result = 31 * result + ends.hashCode()
        result = 31 * result + (eventStarts?.hashCode() ?: 0)
        result = 31 * result + (eventEnds?.hashCode() ?: 0)
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + thumbnailUrl.hashCode()
        return result
    }


    /**
     * The private starts and ends appear in this text form even though callers cannot read them
     * directly.
     */
    override fun toString(): String {
        return "CommercialVideo(id=$id, title=$title, description=$description, " +
                "starts=$starts, ends=$ends, eventStarts=$eventStarts, eventEnds=$eventEnds, " +
                "videoUrl=$videoUrl, linkUrl=$linkUrl, thumbnailUrl=$thumbnailUrl)"
    }


}
