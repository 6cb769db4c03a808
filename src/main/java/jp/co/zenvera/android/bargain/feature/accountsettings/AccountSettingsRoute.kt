/*
 * Defines the route pattern for each account settings screen, with arguments named in braces. Each
 * create function fills those segments in the same order to build a concrete route. The entry
 * screen has no builder.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings

/**
 * 画面遷移時の経路と引数の定義。
 */
sealed class AccountSettingsRoute(
    val route: String,
) {

    /**
     * アカウントTOP画面。
     */
    data object AccountSettingsEntryScreen: AccountSettingsRoute(
        route = "entry/{current_user_id}"
    )

    /**
     * アカウントTOP画面 - パスワード画面。
     */
    data object AccountSettingsPasswordScreen: AccountSettingsRoute(
        route = "password/{current_user_id}",
    ) {
        /**
         * For example, user 42 gives "password/42", which matches "password/{current_user_id}".
         */
        fun createPasswordRoute(currentUserId: Long): String {
            return "password/${currentUserId}"
        }
    }

    /**
     * アカウントTOP画面 - メールアドレス変更画面。
     */
    data object AccountSettingsEmailScreen: AccountSettingsRoute(
        route = "email/{current_user_id}/{email}",
    ) {
        fun createEmailRoute(currentUserId: Long, currentMail: String): String {
            return "email/${currentUserId}/$currentMail"
        }
    }

    /**
     * アカウントTOP画面 - 郵便番号変更画面。
     */
    data object AccountSettingsZipCodeScreen: AccountSettingsRoute(
        route = "zip_code/{current_user_id}/{current_zip_code}",
    ) {
        /**
         * For example, user 7 with zip code 1000001 gives "zip_code/7/1000001".
         */
        fun createZipCodeRoute(currentUserId: Long, currentZipCode: String): String {
            return "zip_code/${currentUserId}/$currentZipCode"
        }
    }

    /**
     * アカウントTOP画面 - 退会画面。
     */
    data object WithdrawalScreen: AccountSettingsRoute(
        route = "withdrawal/{current_user_id}",
    ) {
        fun createWithdrawalRoute(currentUserId: Long): String {
            return "withdrawal/${currentUserId}"
        }
    }
}
