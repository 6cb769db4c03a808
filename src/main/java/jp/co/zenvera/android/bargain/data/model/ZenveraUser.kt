/*
 * Converts a user entity into a model. A user without a profile gets the name ゲスト and no photo
 * URL, and is privately marked as having an empty profile.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserEntity

data class ZenveraUser(
    val id: Long,
    val name: String,
    val userIconId: Int?,
    val photoIconUrl: String?,
    private val isEmptyProfile: Boolean
) : ZenveraUserInfo {

    companion object {}

    /**
     * userIconId comes from shopNowSetting rather than the profile, so it may be set even when
     * isEmptyProfile is true.
     */
    constructor(entity: ZenveraUserEntity) : this(
        id = entity.id,
        name = entity.profile?.name ?: "ゲスト",
        userIconId = entity.shopNowSetting?.iconId,
        photoIconUrl = entity.profile?.media?.url,
        isEmptyProfile = (entity.profile == null)
    )


}
