/*
 * Sends a group's id, text fields and two id lists through a Parcel inside a single Bundle keyed
 * by the companion constants. CREATOR reads the Bundle back and the Bundle constructor rebuilds
 * the object, converting the stored long arrays back into Lists.
 */
package jp.valnerio.entities.coordination

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class GroupInfo(
    var id: Long,
    var name: String = "",
    var type: String = "",
    var extraInfo: String = "",
    var contentIds: List<Long>,
    var userGroupIds: List<Long>,
) :
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        val bundle = Bundle().apply {
            putLong(ID, id)
            putString(NAME, name)
            putString(TYPE, type)
            putString(EXTRA_INFO, extraInfo)
            // The lists are stored as primitive long arrays; for example contentIds [3, 5] is
            // written as longArrayOf(3, 5) and read back as the List [3, 5].
            putLongArray(CONTENT_IDS, contentIds.toLongArray())
            putLongArray(USER_GROUP_IDS, userGroupIds.toLongArray())
        }

        outParcel.writeBundle(bundle)
    }

    companion object {
        const val ID = "id"
        const val NAME = "name"
        const val TYPE = "type"
        const val EXTRA_INFO = "extraInfo"
        const val CONTENT_IDS = "contentIds"
        const val USER_GROUP_IDS = "userGroupIds"

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GroupInfo> = object : Parcelable.Creator<GroupInfo> {
            override fun createFromParcel(source: Parcel): GroupInfo =
                GroupInfo(source)

            override fun newArray(size: Int): Array<GroupInfo?> = arrayOfNulls(size)
        }
    }

    private constructor(inParcel: Parcel) : this(
        inParcel.readBundle(),
    )

    /**
     * With a null bundle the id becomes 0L, the strings become "" and both id lists become empty.
     */
    private constructor(bundle: Bundle?) : this(
        bundle?.getLong(ID) ?: 0L,
        bundle?.getString(NAME).orEmpty(),
        bundle?.getString(TYPE).orEmpty(),
        bundle?.getString(EXTRA_INFO).orEmpty(),
        bundle?.getLongArray(CONTENT_IDS)?.toList() ?: emptyList(),
        bundle?.getLongArray(USER_GROUP_IDS)?.toList() ?: emptyList(),
    )
}
