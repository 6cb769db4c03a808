package jp.co.zenvera.android.bargain.jobs

import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.feature.login.LoginActivity
import jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData
import org.json.JSONObject
import org.robolectric.Robolectric
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The stand-in server's accounts for the jobs past the start: hanako (id 1, following shops 1 and 2,
 * watching items 1 and 3), taro (2) and jiro (3), each with password1 kept as the server keeps it;
 * and their log in through the app's own log-in screen, the walkthrough being over.
 */
object JobAccounts {
    private val state = Screens.state
    private val names = listOf("hanako", "taro", "jiro")

    fun startServer() {
        val salt = "5a17"
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec("password1".toCharArray(), salt.toByteArray(), 20000, 256)).encoded
        val hash = salt + "$" + key.joinToString("") { "%02x".format(it) }
        val users = names.mapIndexed { i, name ->
            """"${i + 1}": {"id": ${i + 1}, "email": "$name@mail.example", "password": "$hash", "profile": {"name": "$name"}, "shop_now_setting": null}"""
        }
        Screens.startServer("""{"seq": {"user": 3, "follow": 2}, "users": {${users.joinToString()}}, "owners": {"u:1": {"follows":
            [{"id": 1, "shop_id": 1}, {"id": 2, "shop_id": 2}], "interested": [], "watch_items": [1, 3], "exclude_tags": [],
            "my_areas": [], "estimated_area": null, "coupon_uses": {}}}}""")
    }

    fun stopServer() = Screens.stopServer()

    /** The server's state as it saved it last. */
    fun server() = JSONObject(state.readText())

    fun user(id: Int): JSONObject = server().getJSONObject("users").getJSONObject("$id")

    /** Past the walkthrough, as on every launch after the first. */
    fun pastWalkthrough() {
        WalkThroughInitialData.isAlreadyShowWalkThrough = true
    }

    /** Logs [name] in on the log-in screen, as a guest that confirms leaving the guest for that user. */
    fun logIn(name: String = "hanako") {
        pastWalkthrough()
        Screens.resumeComposeFrames()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(Screens.app)).setup().also { Screens.settle() }
        Screens.input("$name@mail.example", 0)
        Screens.input("password1", 1)
        Screens.click(Screens.app.getString(R.string.login))
        // a guest logging in is asked whether to leave the guest for that user
        val confirm = Screens.app.getString(R.string.login_differ_user_id_login)
        check(Screens.settleUntil { confirm in Screens.texts() }) { "$name is not asked: ${Screens.texts()}" }
        Screens.click(confirm)
        // the screen then waits on the device's Credential Manager, which never answers under Robolectric
        val user = (Screens.app as BargainApplication).zenveraUserContainer
        check(Screens.settleUntil { user.isLoggedIn() }) { "$name is not logged in: ${Screens.texts()}" }
        // so it is closed here, as it closes on a device
        login.pause().stop().destroy()
    }
}
