/*
 * Builds the comma-separated fields query for fetching the logged-in user: each Request names the
 * entity it belongs to and the field to ask for, and buildFieldsQuery nests those fields under
 * that entity's key.
 */
package jp.co.zenvera.android.bargain.data.source.tokubaiuser

import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserProfileEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserShopNowSettingEntity
import kotlin.reflect.KClass

/**
 * ログインユーザ取得時のリクエストデータ
 */
class CurrentUserRequester(vararg val requests: Request) {

    /**
     * リクエスト内容
     */
    enum class Request(val parent: KClass<*>, val field: String) {
        /** ユーザー プロフィール */
        PROFILE(ZenveraUserProfileEntity::class, "__default__"),
        /** ユーザー 写真 */
        PHOTO_ICON_URL(ZenveraUserProfileEntity::class, "media[custom]"),
        /** モバイル アプリ 買い物モード設定 */
        SHOP_NOW_SETTING(ZenveraUserShopNowSettingEntity::class, "__default__")
        ;
    }

    /**
     * Groups requests by parent in first-seen order, so PROFILE, SHOP_NOW_SETTING, PHOTO_ICON_URL
     * gives "__default__,profile[__default__,media[custom]],shop_now_setting[__default__]"; no
     * requests gives just "__default__", and duplicated requests repeat their field.
     */
    fun buildFieldsQuery(): String =
        listOf("__default__").plus(
                requests.groupBy { it.parent }
            .map { group ->
                when (group.key) {
                    ZenveraUserProfileEntity::class -> {
                        "profile[${group.value.joinFields()}]"
                    }
                    ZenveraUserShopNowSettingEntity::class -> {
                        "shop_now_setting[${group.value.joinFields()}]"
                    }
                    else -> null
                }
            }.filterNotNull()
        ).joinToString(",")

    /**
     * Joins only the field strings, keeping request order.
     */
    private fun List<Request>.joinFields() = joinToString(",") { it.field }
}
