package jp.co.zenvera.android.bargain

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.chibatching.remotekonfig.RemoteKonfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.core.MemoryChunkType
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestAuthData
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.preferences.RemoteConfigState
import jp.co.zenvera.android.bargain.legacy.push.messaging.ZenveraFirebaseMessagingService
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Screen-level job tests: the app as it starts (BargainApplication and its Hilt graph) under
 * Robolectric against the stand-in server, driven through the views and Compose nodes it shows.
 */
object Screens {

    private var server: Process? = null

    /** The file the stand-in keeps its state in when started from one: it saves each change there, for the tests to read. */
    val state: File = File.createTempFile("standin-state", ".json").apply { deleteOnExit() }

    /**
     * Starts the stand-in server, from the JSON [state] when given, and points the app's settings at it. The graph
     * reads them when the application is made, which is before a test's own fields: call this from @BeforeClass.
     */
    fun startServer(state: String? = null) {
        val args = state?.let { this.state.writeText(it); arrayOf("--state", this.state.path) } ?: emptyArray()
        // over HTTPS: the app's own HTTP client takes TLS connections only
        val (process, port) = startStandIn("--cert", "$TLS-cert.pem", "--key", "$TLS-key.pem", *args)
        server = process
        // the server's log (STANDIN_LOG=1 in the environment) goes to target/standin.log; undrained, a full pipe would stop the server
        Thread { File("target/standin.log").apply { parentFile.mkdirs() }.outputStream().use { process.inputStream.copyTo(it) } }.apply { isDaemon = true }.start()
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "standin")
        listOf("backyard", "auth").forEach { System.setProperty("bargain.$it.scheme", "https") }
        listOf("bargain.logend.url", "bargain.lam.url", "valnerio.server.host", "ssbp.server.host")
            .forEach { System.setProperty(it, "https://127.0.0.1:$port") }
    }

    private const val TLS = "stubs/server/standin"

    /** A trust store holding the stand-in's certificate alone, which every client of the test JVM then trusts. */
    private val trustStore by lazy {
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        File("$TLS-cert.pem").inputStream().use { store.setCertificateEntry("standin", CertificateFactory.getInstance("X.509").generateCertificate(it)) }
        File.createTempFile("standin", ".p12").apply { deleteOnExit(); outputStream().use { store.store(it, "standin".toCharArray()) } }
    }

    fun stopServer() {
        server?.destroy()
        System.getProperties().stringPropertyNames()
            .filter { it.startsWith("bargain.") || it.startsWith("javax.net.ssl.") || it == "valnerio.server.host" || it == "ssbp.server.host" }
            .forEach(System::clearProperty)
    }

    /** Runs the main looper with its clock (frames, delays) for [millis], the requests running on their threads. */
    fun settle(millis: Long = 1_500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Settles until [done] holds, for at most 20 s. */
    fun settleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) settle(100)
        return done()
    }

    /** Creates, starts and resumes the activity [intent] names, and settles. */
    fun launch(intent: Intent): Activity {
        // animations end at once, as with the developer option: an endless spinner would keep frames coming
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        resumeComposeFrames()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** The activity that [from] started last, launched in turn; null when it started none. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let(::launch)

    /** The root views of every window shown (the activity's, dialogs', popups'). */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.mapNotNull { wm.getRootView(it) }.filter { it.isShown }
    }

    private fun views(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(nodes(it)) }
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map(AnnotatedString::text)

    private fun composeNodes(): Sequence<SemanticsNode> = roots().asSequence().flatMap(::views)
        .filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The texts shown: text views' and Compose nodes', in window and tree order. */
    fun texts(): List<String> = roots().flatMap { root ->
        views(root).flatMap { view ->
            when (view) {
                is TextView -> sequenceOf(view.text.toString())
                is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.texts() }
                else -> emptySequence()
            }
        }.filter { it.isNotBlank() }.toList()
    }

    /** Clicks what shows [text] (a view, or the nearest clickable Compose node holding it), then settles. */
    fun click(text: String) {
        val view = roots().flatMap { views(it) }.firstOrNull { it is TextView && it.text.toString() == text }
        if (view != null) {
            val clickable = generateSequence(view) { it.parent as? View }.first { it.isClickable }
            // performClick calls the listener of a disabled view too, where a tap does nothing
            check(clickable.isEnabled) { "\"$text\" is disabled: ${texts()}" }
            clickable.performClick()
        } else {
            tap(composeNodes().firstOrNull { text in it.texts() } ?: error("no \"$text\" in ${texts()}"), text)
        }
        settle()
    }

    /**
     * This node's [key] action, as a user's tap or keys reach it: Compose keeps the actions of a node it marks disabled,
     * where a tap does nothing, so that fails with the screen's texts.
     */
    private fun <T : Function<Boolean>> SemanticsNode.action(key: SemanticsPropertyKey<AccessibilityAction<T>>, what: String): T {
        check(SemanticsProperties.Disabled !in config) { "\"$what\" is disabled: ${Screens.texts()}" }
        return checkNotNull(config[key].action) { "\"$what\" has no action" }
    }

    /** Taps [node], or its nearest clickable parent, as a finger does. */
    private fun tap(node: SemanticsNode, what: String) {
        val target = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        checkNotNull(target) { "\"$what\" is not clickable" }.action(SemanticsActions.OnClick, what).invoke()
    }

    /** Clicks the first clickable Compose node after the one showing [text] (an icon button beside a label), then settles. */
    fun clickAfter(text: String) {
        val all = composeNodes().toList()
        val at = all.indexOfFirst { text in it.texts() }.also { check(it >= 0) { "no \"$text\" in ${texts()}" } }
        all.drop(at + 1).first { SemanticsActions.OnClick in it.config }.action(SemanticsActions.OnClick, "the button after \"$text\"").invoke()
        settle()
    }

    /** Scrolls the first vertically scrolling Compose node down until [text] shows (lazy lists compose only what is seen). */
    fun scrollTo(text: String): Boolean = settleUntil {
        text in texts() || composeNodes().firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
            ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f) }.let { false }
    }

    /** Clicks the [index]th Compose node described as [description] (an icon), or its nearest clickable parent, then settles. */
    fun clickDescribed(description: String, index: Int = 0) {
        tap(composeNodes().filter { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.elementAt(index), description)
        settle()
    }

    /** The first view of [type] shown, or null. */
    fun <T : View> shown(type: Class<T>): T? = roots().flatMap { views(it) }.filterIsInstance(type).firstOrNull()

    /** Types [value] into the [index]th Compose text field shown, then settles. */
    fun input(value: String, index: Int = 0) {
        val field = composeNodes().filter { SemanticsActions.SetText in it.config }.elementAt(index)
        field.action(SemanticsActions.SetText, "text field $index").invoke(AnnotatedString(value))
        settle()
    }

    /** Runs the IME action (e.g. "done") of the [index]th Compose text field shown, then settles. */
    fun imeAction(index: Int = 0) {
        val field = composeNodes().filter { SemanticsActions.OnImeAction in it.config }.elementAt(index)
        field.action(SemanticsActions.OnImeAction, "text field $index").invoke()
        settle()
    }

    /** Focuses the [index]th Compose text field shown, as a tap on it does, then settles. */
    fun focus(index: Int = 0) {
        val field = composeNodes().filter { SemanticsActions.RequestFocus in it.config }.elementAt(index)
        field.action(SemanticsActions.RequestFocus, "text field $index").invoke()
        settle()
    }

    /** Clicks the [index]th clickable Compose node within [view] (an icon that has no description), then settles. */
    fun clickIn(view: View, index: Int = 0) {
        val node = views(view).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { SemanticsActions.OnClick in it.config }.elementAt(index)
        node.action(SemanticsActions.OnClick, "clickable $index in the view").invoke()
        settle()
    }

    /** Runs one step of the views' scroll animations (computeScroll), as each drawn frame does: undrawn, as under Robolectric, a drawer never slides open. */
    fun scrollFrame() = roots().flatMap { views(it) }.forEach(View::computeScroll)

    /** Runs Compose's layout pass in every window: undrawn (as under Robolectric), a Compose view lays out only changes that resize it. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun layOut() = roots().asSequence().flatMap(::views).filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }

    /**
     * Lets Compose ask for frames again (launch calls it): its UI dispatcher outlives a test, and when
     * Robolectric clears the main looper after one, the frame it had asked for is lost while the
     * dispatcher still waits for it, so no later test would recompose.
     */
    fun resumeComposeFrames() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")
            .forEach { dispatcher.javaClass.getDeclaredField(it).apply { isAccessible = true }.set(dispatcher, false) }
    }

    /**
     * Publishes [json] as the remote config and sends the config-update push that makes the app fetch it again, runs
     * [block], then publishes an empty config again.
     */
    fun withRemoteConfig(json: String, block: () -> Unit) {
        val configurator = (app as BargainApplication).remoteKonfigConfigurator
        val values = File.createTempFile("remote-config", ".json").apply { writeText(json) }
        System.setProperty(RemoteKonfig.VALUES_PROPERTY, values.path)
        try {
            Robolectric.buildService(ZenveraFirebaseMessagingService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("app").addData("topic", "remote_config_update").build())
            runBlocking { configurator.initialize() }
            block()
        } finally {
            values.writeText("{}")
            RemoteConfigState.stale = true
            runBlocking { configurator.initialize() }
            System.clearProperty(RemoteKonfig.VALUES_PROPERTY)
            values.delete()
        }
    }

    /** Answers the permission request that [activity] made last as the user would, granting or denying all. */
    fun answerPermissions(activity: Activity, grant: Boolean) {
        val request = checkNotNull(shadowOf(activity).lastRequestedPermission) { "no permission was asked" }
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        settle()
    }

    /** Ticks the [index]th check box shown, then settles. */
    fun check(index: Int = 0) {
        val box = composeNodes().filter { SemanticsProperties.ToggleableState in it.config }.elementAt(index)
        box.action(SemanticsActions.OnClick, "check box $index").invoke()
        settle()
    }

    val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The app graph's single [T], from the provider the generated component holds for it. */
    inline fun <reified T> graph(): T {
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        val field = component.javaClass.getDeclaredField(T::class.java.simpleName.replaceFirstChar(Char::lowercase) + "Provider")
        return (field.apply { isAccessible = true }.get(component) as Provider<*>).get() as T
    }

    private const val GUEST = "b0a1"
    private const val GUEST_SECRET = "5ec2"

    /** The stand-in's state (a --state file) with one device guest following [shops] (ids in data.json). */
    fun guestState(vararg shops: Int) = """{"seq": {"guest": 1, "follow": ${shops.size}}, "guests": {"$GUEST": {"id": 1,
        "device_token": "$GUEST", "device_token_secret": "$GUEST_SECRET", "installed_at": null}}, "owners": {"g:$GUEST": {"follows":
        [${shops.withIndex().joinToString { (i, id) -> """{"id": ${i + 1}, "shop_id": $id}""" }}], "interested": [], "watch_items": [],
        "exclude_tags": [], "my_areas": [], "estimated_area": null, "coupon_uses": {}}}}"""

    /** Makes this device that guest, past the walkthrough, as the walkthrough leaves it (call from @Before). */
    fun beGuest() {
        // saved through the graph's own container, which reads its file once
        graph<DeviceGuestTokenContainer>().save(DeviceGuestAuthData(1, GUEST, GUEST_SECRET))
        jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData.isAlreadyShowWalkThrough = true
    }

    /** The owner key of that guest in the stand-in's state. */
    const val GUEST_OWNER = "g:$GUEST"

    /**
     * Lets the app make map-marker icons, which it does before it shows the shops they mark: Robolectric has none of
     * the image pipeline's native libraries, so it starts again on the Java ones (dropping the pipeline it keeps in a
     * static field), nor Play services' descriptor factory, so a plain one that wraps each bitmap stands in for it.
     * The test runs in native graphics mode, whose decoder fills the bitmaps the pipeline reuses.
     */
    fun makeMapIcons() {
        val images = ImagePipelineConfig.newBuilder(app).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
        images.experiment().setNativeCodeDisabled(true)
        ImagePipelineFactory::class.java.getDeclaredField("sImagePipeline").apply { isAccessible = true }.set(null, null)
        Fresco.initialize(app, images.build())
        val factory = Class.forName("com.google.android.gms.internal.maps.zzi")
        val plain = Proxy.newProxyInstance(factory.classLoader, arrayOf(factory)) { _, _, args -> if (args == null) null else ObjectWrapper.wrap<Any>(args[0]) }
        BitmapDescriptorFactory::class.java.getMethod("zza", factory).invoke(null, plain)
    }
}
