/*
 * Puree filter that reshapes each JSON log. It suffixes table_name with "_raw" unless the name is
 * one of two legacy names, and adds device_guest_id and zenvera_user_id only when they are set. It
 * always adds a fixed application_id and the injected version code. Each addProperty overwrites
 * any existing key of the same name.
 */
package jp.co.zenvera.android.bargain.log.filter

import com.cookpad.puree.PureeFilter
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.di.VersionCode

@Singleton
class PantryActivityLogsCompatFilter @Inject constructor(
    private val gson: Gson,
    private val deviceGuestUserRepository: DeviceGuestUserRepository,
    private val zenveraUserContainer: ZenveraUserContainer,
    @VersionCode private val versionCode: Int
) : PureeFilter {

    override fun apply(jsonLog: String): String {
        val jsonObject = gson.fromJson(jsonLog, JsonObject::class.java)

        // legacyTableNames 以外は table_name に _raw を付ける
        val tableName = jsonObject.get("table_name").asString
        // For example, "zenvera_mobile_app_ad" becomes "zenvera_mobile_app_ad_raw". The two legacy
        // names pass through unchanged.
        if (!legacyTableNames.contains(tableName)) {
            jsonObject.addProperty("table_name", "${tableName}_raw")
        }

        // IDが未設定(0)の場合はキーを追加しない
        deviceGuestUserRepository.id.takeUnless { it == 0L }?.let {
            jsonObject.addProperty("device_guest_id", it)
        }

        // IDが未設定(-1)の場合はキーを追加しない
        zenveraUserContainer.getUserId().takeUnless { it == -1L }?.let {
            jsonObject.addProperty("zenvera_user_id", it)
        }

        // application_id は固定値として付与する
        jsonObject.addProperty("application_id", 115)

        // versionCode is supplied through injection under the VersionCode qualifier.
        jsonObject.addProperty("version_code", versionCode)

        return jsonObject.toString()
    }

    companion object {
        /**
         * table_name に _raw を付けないテーブル名
         */
        private val legacyTableNames = arrayOf(
            "locoguide_ad_manager_activity_logs",
            "lam_in_array_activity_logs",
        )
    }
}
