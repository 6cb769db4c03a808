package jp.co.zenvera.android.bargain.client

import jp.co.zenvera.android.garage.Scheme

/**
 * Where the backyard API and its auth host are, and the app's OAuth client credentials. Each value
 * comes from a system property (`bargain.backyard.host`, `bargain.backyard.scheme`,
 * `bargain.backyard.port`, `bargain.auth.host`, `bargain.auth.scheme`, `bargain.auth.port`,
 * `bargain.auth.client_id`, `bargain.auth.client_secret`) when one is set, so a run can point the
 * app at a server on this machine; otherwise the production value below stays.
 */
class GarageSetting {
    val backyardHost: String = setting("backyard.host") ?: "api.bargain-app.example"
    val scheme: Scheme = Scheme.valueOf((setting("backyard.scheme") ?: "https").uppercase())

    /** 0 keeps the scheme's default port. */
    val port: Int = setting("backyard.port")?.toInt() ?: 0

    val authHost: String = setting("auth.host") ?: "auth.bargain-app.example"
    val authScheme: Scheme = Scheme.valueOf((setting("auth.scheme") ?: "https").uppercase())

    /** null keeps the scheme's default port. */
    val authPort: Int? = setting("auth.port")?.toInt()

    val clientId: String = setting("auth.client_id") ?: "bargain-android"
    val clientSecret: String = setting("auth.client_secret") ?: "bargain-android-secret"

    private fun setting(name: String): String? = System.getProperty("bargain.$name")?.takeIf { it.isNotEmpty() }
}
