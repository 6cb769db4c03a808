package jp.co.zenvera.android.bargain

import android.app.Activity
import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README "Start"), run only when asked (`mvn test -Dstart`): the stand-in server,
 * then the app from its launcher intent under Robolectric, following the activities it starts until
 * a screen stays. Prints that screen's texts and saves it as a PNG (`-Dstart.png`).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BargainApplication::class)
class StartHost {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.startServer()
        @AfterClass @JvmStatic fun stopServer() = Screens.stopServer()
    }

    @Test
    fun start() {
        val launcher = checkNotNull(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName))
        var activity: Activity = Screens.launch(launcher)
        println("start: ${activity.javaClass.simpleName}")
        while (true) {
            activity = Screens.next(activity)?.also { println("start: -> ${it.javaClass.simpleName}") } ?: break
        }
        Screens.settle(3_000)
        Screens.texts().forEach { println("start:   $it") }
        val png = File(System.getProperty("start.png") ?: "target/start.png")
        png.parentFile.mkdirs()
        png.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screenshot ${png.absolutePath}")
    }
}
