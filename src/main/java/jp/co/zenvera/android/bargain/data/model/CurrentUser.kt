/*
 * Wraps a ZenveraUser and keeps mutable copies of its name, photo URL and icon ID. Each value is
 * mirrored into a MutableLiveData, so observers see changes made through the update methods. The
 * setters are private, which leaves the update functions as the only way to change these values
 * from outside. Each write sets the backing field first, then the LiveData value; that assignment
 * must run on the main thread.
 */
package jp.co.zenvera.android.bargain.data.model

import androidx.lifecycle.MutableLiveData

class CurrentUser(val zenveraUser: ZenveraUser) : ZenveraUserInfo {

    val id: Long
        get() = zenveraUser.id

    /** 名前 */
    var name: String? = zenveraUser.name
        private set(value) {
            field = value
            nameLiveData.value = field
        }
        get() = if (field == "ゲスト") "" else field  // 「ゲスト」のときは空文字を返す
    /**
     * This starts from the raw name and later receives the raw field. When the name is "ゲスト",
     * observers get "ゲスト" while the name getter returns an empty string.
     */
    val nameLiveData = MutableLiveData<String?>().apply { this.value = zenveraUser.name }

    /** 写真アイコンのURL */
    var photoIconUrl: String? = zenveraUser.photoIconUrl
        private set(value) {
            field = value
            photoIconUrlLiveData.value = field
        }
    val photoIconUrlLiveData = MutableLiveData<String?>().apply { this.value = zenveraUser.photoIconUrl }

    /** 自分の選択したアイコンID */
    var iconId: Int? = zenveraUser.userIconId
        private set(value) {
            field = value
            iconIdLiveData.value = field
        }
    val iconIdLiveData = MutableLiveData<Int?>().apply { this.value = zenveraUser.userIconId }

    fun updateIconId(iconId: Int?) { this.iconId = iconId }
    fun updateName(name: String) { this.name = name }
    fun updatePhotoIconUrl(photoIconUrl: String?) { this.photoIconUrl = photoIconUrl }

    /**
     * Only zenveraUser counts. Changes to the name, icon or photo made through the update methods
     * never affect equality or the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentUser) return false
        if (zenveraUser != other.zenveraUser) return false
        return true
    }

    override fun hashCode(): Int {
        return zenveraUser.hashCode()
    }

    override fun toString(): String {
        return "CurrentUser(zenveraUser=$zenveraUser)"
    }


}
