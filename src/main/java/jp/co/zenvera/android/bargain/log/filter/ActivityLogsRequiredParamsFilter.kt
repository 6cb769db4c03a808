/*
 * Puree filter that parses each JSON log with Gson, adds the device guest token and the cdid, and
 * returns the re-serialized JSON. Both values come through getters, so each apply call reads them
 * fresh from their providers instead of caching them in this singleton.
 */
package jp.co.zenvera.android.bargain.log.filter

import android.content.Context
import com.cookpad.puree.PureeFilter
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.client.util.CdidProvider
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository

/**
 * ActivityLogの共通パラメータを追加する
 * */
@Singleton
class ActivityLogsRequiredParamsFilter @Inject constructor(
    private val gson: Gson,
    @ApplicationContext private val context: Context,
    private val deviceGuestUserRepository: DeviceGuestUserRepository,
    private val cdidProvider: CdidProvider
) : PureeFilter {

    private val cdid: String
        get() = cdidProvider.getCdid(context)

    private val deviceToken: String
        get() = deviceGuestUserRepository.getToken()

    override fun apply(jsonLog: String): String {
        val jsonObject = gson.fromJson(jsonLog, JsonObject::class.java)

        // addProperty replaces any device_token or cdid key the log already carries, so these two
        // values always win.
        jsonObject.addProperty("device_token", deviceToken)
        jsonObject.addProperty("cdid", cdid)

        return jsonObject.toString()
    }
}
