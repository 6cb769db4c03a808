/*
 * Carries one notified content item (id, URLs, title, message, thumbnail rect, send category and
 * send time) between Android components as a Parcelable. writeToParcel packs every property into a
 * single Bundle keyed by property name. CREATOR reads that Bundle back through the two private
 * constructors, so the keys and value types on both sides must stay matched. A missing Bundle or
 * key falls back to the same defaults as the primary constructor.
 */
package jp.valnerio.entities.coordination

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class NotifiedContentInfo(
        var id: Long = 0,
        var url: String = "",
        var richUrl: String = "",
        var imageUrl: String = "",
        var title: String = "",
        var message: String = "",
        var thumbnailRect: String = "",
        var sendCategory: Int = 0,
        var sendDatetime: String = ""):
        Parcelable {

    /* Parcelable実装の為に必要 */
    override fun describeContents(): Int {
        return 0
    }

    /* Parcelable実装で必要、オブジェクトをParcelに書き込む */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {

        // Because all values travel inside one Bundle, the read side looks them up by key: the
        // order of the put calls does not matter, but renaming a key on one side only silently
        // yields a default.
        val bundle = Bundle()
        bundle.run {
            putLong("id", id)
            putString("url", url)
            putString("richUrl", richUrl)
            putString("imageUrl", imageUrl)
            putString("title", title)
            putString("message", message)
            putString("thumbnailRect", thumbnailRect)
            putInt("sendCategory", sendCategory)
            putString("sendDatetime", sendDatetime)
        }
        outParcel.writeBundle(bundle)
    }

    /* Parcelable実装の為に必要 */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotifiedContentInfo> = object : Parcelable.Creator<NotifiedContentInfo> {

            override fun createFromParcel(source: Parcel): NotifiedContentInfo {

                // インスタンスを作ってreturn
                return NotifiedContentInfo(source)
            }

            override fun newArray(size: Int): Array<NotifiedContentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /* プライマリコンストラクタを初期化するブロックを
        インスタンス化するためのコンストラクタ */
    private constructor(inParcel: Parcel) : this(
            inParcel.readBundle()
    )

    /**
     * readBundle may return null, so each value needs a null-safe default; for example, a Bundle
     * without "title" gives title "".
     */
    private constructor(bundle: Bundle?) : this(
            bundle?.getLong("id") ?: 0,
            bundle?.getString("url") ?: "",
            bundle?.getString("richUrl") ?: "",
            bundle?.getString("imageUrl") ?: "",
            bundle?.getString("title") ?: "",
            bundle?.getString("message") ?: "",
            bundle?.getString("thumbnailRect") ?: "",
            bundle?.getInt("sendCategory") ?: 0,
            bundle?.getString("sendDatetime") ?: ""
    )
}
