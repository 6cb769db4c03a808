/*
 * Carries a user group (id, name, extra info, group id and a list of content ids) between Android
 * components as a Parcelable. It uses the same scheme: writeToParcel puts every property into one
 * Bundle, and CREATOR rebuilds the object from it through the private constructors. Unlike the
 * other entity, id, groupId and contentIds have no defaults, so callers of the primary constructor
 * must pass them.
 */
package jp.valnerio.entities.coordination

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class UserGroupInfo(
        var id: Long,
        var name: String = "",
        var extraInfo: String = "",
        var groupId: Long,
        var contentIds: List<Long>) :
        Parcelable {

    /* Parcelable実装の為に必要 */
    override fun describeContents(): Int {
        return 0
    }

    /* Parcelable実装で必要、オブジェクトをParcelに書き込む */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {

        val bundle = Bundle()
        bundle.run {
            putLong("id", id)
            putString("name", name)
            putString("extraInfo", extraInfo)
            putLong("groupId", groupId)
            // The List<Long> is stored as a primitive LongArray; for example, [3, 7] becomes
            // longArrayOf(3, 7) and is turned back into a List in the Bundle constructor.
            putLongArray("contentIds", contentIds.toLongArray())
        }
        outParcel.writeBundle(bundle)
    }

    /* Parcelable実装の為に必要 */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserGroupInfo> = object : Parcelable.Creator<UserGroupInfo> {

            override fun createFromParcel(source: Parcel): UserGroupInfo {

                // インスタンスを作ってreturn
                return UserGroupInfo(source)
            }

            override fun newArray(size: Int): Array<UserGroupInfo?> {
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
     * A null Bundle or missing keys give id 0, groupId 0, empty strings and an empty contentIds
     * list, even though the primary constructor demands those values explicitly.
     */
    private constructor(bundle: Bundle?) : this(
            bundle?.getLong("id") ?: 0,
            bundle?.getString("name") ?: "",
            bundle?.getString("extraInfo") ?: "",
            bundle?.getLong("groupId") ?: 0,
            bundle?.getLongArray("contentIds")?.toList() ?: emptyList()
    )
}
