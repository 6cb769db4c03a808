/*
 * Models who the app acts as: no user yet, a device guest, or a logged-in CurrentUser.
 */
package jp.co.zenvera.android.bargain.data.repository.tokubaiuser

import jp.co.zenvera.android.bargain.data.model.CurrentUser
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuest

/**
 * Being sealed, a when over it can be exhaustive without an else branch.
 */
sealed interface UserStatus {

    /**
     * ユーザーが作成されていない状態
     */
    object UserNotCreated : UserStatus

    /**
     * ゲストユーザー
     *
     * @property guest ゲストユーザー
     */
    data class GuestUser(
        val guest: DeviceGuest
    ) : UserStatus

    /**
     * ログインユーザー
     *
     * @property user ログインユーザー
     */
    data class LoginUser(
        val user: CurrentUser
    ) : UserStatus
}
