package jp.co.zenvera.android.bargain

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTrace
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README "Start"), run only when asked (`mvn test -Dstart`): the stand-in server,
 * then the app from its launcher intent under Robolectric, following the activities it starts until
 * a screen stays (the walkthrough), whose texts it prints. Then it takes the walkthrough's skip as a
 * user does, and prints the home screen the app comes back to, saving it as a PNG (`-Dstart.png`).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BargainApplication::class, shadows = [Device.Location::class, Device.Geocoding::class], instrumentedPackages = [Device.PACKAGE])
class StartHost {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.startServer()
        @AfterClass @JvmStatic fun stopServer() = Screens.stopServer()
    }

    @Test
    fun start() {
        // a trace section begun twice (MainActivity's launch trace, again after the walkthrough) is no fault on a device
        ShadowTrace.doNotUseSetCrashOnIncorrectUsage(false)
        val launcher = checkNotNull(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName))
        var activity = follow(Screens.launch(launcher).also { println("start: ${it.javaClass.simpleName}") })
        Screens.texts().forEach { println("start:   $it") }
        // the walkthrough's skip: the app makes this device a guest on the server, following the shops around it
        Screens.click(Screens.app.getString(R.string.K))
        activity = allowAndFollow(activity)
        // then it asks to send notifications
        Screens.click(Screens.app.getString(R.string.notificationMessageStringId))
        activity = allowAndFollow(activity)
        Screens.settle(3_000)
        Screens.texts().forEach { println("start:   $it") }
        val png = File(System.getProperty("start.png") ?: "target/start.png")
        png.parentFile.mkdirs()
        png.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screenshot ${png.absolutePath}")
    }

    /** The activities [from] starts in turn, until one stays; those left behind no longer show. */
    private fun follow(from: Activity): Activity = generateSequence(from) {
        Screens.next(it)?.also { next -> it.window.decorView.visibility = View.GONE; println("start: -> ${next.javaClass.simpleName}") }
    }.last()

    /** Allows the permission [activity] asked for in the system's dialog, as the user does, and follows where it goes. */
    private fun allowAndFollow(activity: Activity): Activity {
        shadowOf(activity).nextStartedActivity
        Screens.answerPermissions(activity, grant = true)
        Screens.settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return follow(activity)
    }
}
