/*
 * Builds the HTTP headers for WebView requests from injected repositories and the app version
 * code. Each call starts a fresh map with the version code and OS value. When authorization is
 * requested, it fetches an access token, adds bearer and client identity headers, and adds
 * device-guest headers last. Nothing is cached between calls.
 */
package jp.co.zenvera.android.bargain.usecase.webviewheader

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.accesstoken.BackyardAccessTokenRepository
import jp.co.zenvera.android.bargain.data.repository.cdid.CdidRepository
import jp.co.zenvera.android.bargain.data.repository.deviceguest.DeviceGuestRepository
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.data.repository.useragent.UserAgentRepository
import jp.co.zenvera.android.bargain.di.VersionCode

class CreateWebViewHeaderUseCaseImpl @Inject constructor(
    private val accessTokenRepository: BackyardAccessTokenRepository,
    private val userAgentRepository: UserAgentRepository,
    private val cdidRepository: CdidRepository,
    private val deviceGuestRepository: DeviceGuestRepository,
    private val zenveraUserRepository: ZenveraUserRepository,
    @VersionCode private val versionCode: Int
) : CreateWebViewHeaderUseCase {

    /**
     * Adds nothing when a current user exists. Otherwise all three guest values are added, with
     * the nonce converted to a string because the map holds strings only.
     */
    private fun HashMap<String, String>.addDeviceGuestHeaders() {
        if (zenveraUserRepository.hasCurrentUser()) {
            return
        }
        val deviceGuest = deviceGuestRepository.getDeviceGuestSet()
        this["Device-Guest-Token"] = deviceGuest.token
        this["Device-Guest-Signature"] = deviceGuest.signature
        this["Device-Guest-Nonce"] = deviceGuest.nonce.toString()
    }

    /**
     * Calls refreshIfExpired, passing the current epoch milliseconds, only when the flag is set,
     * then reads the token either way.
     */
    private suspend fun getAccessToken(refreshAccessToken: Boolean): String {
        if (refreshAccessToken) {
            accessTokenRepository.refreshIfExpired(System.currentTimeMillis())
        }
        return accessTokenRepository.getAccessToken()
    }

    /**
     * With false the map has two entries: versionCode 123 gives X-App-Version-Code "123" and
     * X-App-OS "android". With true it has six, or nine when no user is signed in.
     */
    override suspend fun createHeaders(requiredAuthorizationWithRefreshedAccessToken: Boolean): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["X-App-Version-Code"] = versionCode.toString()
        headers["X-App-OS"] = "android"
        if (!requiredAuthorizationWithRefreshedAccessToken) {
            return headers
        }
        // Always requests a refresh. If getting the token throws, the exception propagates and no
        // map is returned.
        val accessToken = getAccessToken(true)
        headers["X-Use-Zenvera-Auth"] = "1"
        headers["Authorization"] = "Bearer $accessToken"
        headers["User-Agent"] = userAgentRepository.get()
        headers["X-CDID"] = cdidRepository.get()

        headers.addDeviceGuestHeaders()

        return headers
    }
}
