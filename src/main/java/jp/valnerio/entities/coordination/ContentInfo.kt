/*
 * Holds one content item's links, texts, thumbnail, popup timing and publication period together
 * with its send conditions and group ids. Parcelable support writes every property into a single
 * Bundle keyed by the property's name and rebuilds the object through a private Bundle constructor
 * that reads the same keys. fromRemoteJson builds an instance from a JSON payload with a top-level
 * usergroup_id and a nested content object. It fills only the id, URLs, title, message, thumbnail
 * and user group id, leaving the other properties at their defaults and groupId at 0, and returns
 * null when parsing fails.
 */
package jp.valnerio.entities.coordination

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import jp.valnerio.utils.LibraryUtil

import org.json.JSONObject

/**
 * Only id is required; every other property has an empty or zero default.
 */
data class ContentInfo(
    var id: Long, // id
    var url: String = "", // URL
    var richUrl: String = "", // リッチURL
    var imageUrl: String = "", // 画像URL
    var title: String = "", // タイトル
    var message: String = "", // メッセージ
    var thumbnailRect: String = "", // サムネイル設定
    var popupInterval: Int = 0, // ポップアップ表示間隔
    var popupEvent: Int = 0, // ポップアップイベント
    var pubFrom: String = "", // 公開期間(FROM)
    var pubTo: String = "", // 公開期間(TO)
    var sendSettings: List<ContentSendSettingInfo> = emptyList(), // 送信条件
    var groupId: Long = 0L, // グループID
    var userGroupId: Long = 0L // ユーザーグループID
) : Parcelable {
    /**
     * Reads back the single Bundle written by writeToParcel, using this class's loader so the
     * nested ContentSendSettingInfo parcelables can be unmarshalled.
     */
    private constructor(inParcel: Parcel) :
            this(inParcel.readBundle(ContentInfo::class.java.classLoader))
    /**
     * A null bundle yields all defaults, missing numeric keys read as 0, and null strings become
     * empty strings; the keys must match those in writeToParcel exactly.
     */
    private constructor(bundle: Bundle?) : this(
        bundle?.getLong("id") ?: 0L,
        bundle?.getString("url") ?: "",
        bundle?.getString("richUrl") ?: "",
        bundle?.getString("imageUrl") ?: "",
        bundle?.getString("title") ?: "",
        bundle?.getString("message") ?: "",
        bundle?.getString("thumbnailRect") ?: "",
        bundle?.getInt("popupInterval") ?: 0,
        bundle?.getInt("popupEvent") ?: 0,
        bundle?.getString("pubFrom") ?: "",
        bundle?.getString("pubTo") ?: "",
        bundle?.getParcelableArrayList<ContentSendSettingInfo>("sendSettings") ?: emptyList(),
        bundle?.getLong("groupId") ?: 0L,
        bundle?.getLong("userGroupId") ?: 0L
    )

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        val bundle = Bundle()
        bundle.putLong("id", id)
        bundle.putString("url", url)
        bundle.putString("richUrl", richUrl)
        bundle.putString("imageUrl", imageUrl)
        bundle.putString("title", title)
        bundle.putString("message", message)
        bundle.putString("thumbnailRect", thumbnailRect)
        bundle.putInt("popupInterval", popupInterval)
        bundle.putInt("popupEvent", popupEvent)
        bundle.putString("pubFrom", pubFrom)
        bundle.putString("pubTo", pubTo)
        // The list is copied into an ArrayList because putParcelableArrayList accepts only that
        // type.
        bundle.putParcelableArrayList("sendSettings", ArrayList(sendSettings))
        bundle.putLong("groupId", groupId)
        bundle.putLong("userGroupId", userGroupId)
        outParcel.writeBundle(bundle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentInfo> {
            // Delegates to the private Parcel constructor, which unpacks the Bundle.
            override fun createFromParcel(source: Parcel): ContentInfo = ContentInfo(source)
            override fun newArray(size: Int): Array<ContentInfo?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun fromRemoteJson(jsonString: String): ContentInfo? {
            try {
                val jsonObj = JSONObject(jsonString)
                val usergroupId = LibraryUtil.getJsonLong(jsonObj, "usergroup_id")
                val contentObj = jsonObj.getJSONObject("content")
                val id = LibraryUtil.getJsonLong(contentObj, "content_id")
                val url = LibraryUtil.getJsonString(contentObj, "content_url_android")
                val richUrl = LibraryUtil.getJsonString(contentObj, "content_rich_url_android")
                val title = LibraryUtil.getJsonString(contentObj, "content_title")
                val message = LibraryUtil.getJsonString(contentObj, "content_msg")
                val imageUrl = LibraryUtil.getJsonString(contentObj, "content_img_url_android")
                val thumbnailRect = LibraryUtil.getJsonString(contentObj, "content_thumbnail_rect_android")
                val userGroupId = LibraryUtil.getJsonLong(jsonObj, "usergroup_id")
                // TODO: groupId = content.grpup_id が取得できていない
                return ContentInfo(
                    id = id,
                    url = url,
                    richUrl = richUrl,
                    imageUrl = imageUrl,
                    title = title,
                    message = message,
                    thumbnailRect = thumbnailRect,
                    groupId = 0L,
                    userGroupId = userGroupId
                )
            } catch (e: Exception) {
                // Malformed JSON and any other exception raised during extraction both return
                // null, so callers must handle a missing result.
                return null
            }
        }
    }
}
