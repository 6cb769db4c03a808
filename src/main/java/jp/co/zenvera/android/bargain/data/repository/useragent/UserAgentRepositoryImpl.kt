/*
 * Implements UserAgentRepository by forwarding each get call to the injected UserAgent plugin's
 * getUserAgent; nothing is stored here.
 */
package jp.co.zenvera.android.bargain.data.repository.useragent

import jp.co.zenvera.android.bargain.client.plugin.UserAgent
import javax.inject.Inject

class UserAgentRepositoryImpl @Inject constructor(private val userAgent: UserAgent) :
    UserAgentRepository {
    override fun get(): String {
        return userAgent.getUserAgent()
    }
}
