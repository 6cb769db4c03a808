/*
 * Checks the merged manifest through the package manager under Robolectric. The launcher intent
 * and a browsable bargainapp link must both resolve to MainActivity, and the FileProvider at the
 * package's .provider authority must map files in the shared cache and files directories.
 */
package jp.co.zenvera.android.bargain

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppManifestTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val mainActivity = "jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity"

    @Test
    fun launcherAndBargainappLinksOpenMainActivity() {
        val pm = context.packageManager
        // With no launcher activity the safe calls yield null, which fails the equality.
        assertEquals(mainActivity, pm.getLaunchIntentForPackage(context.packageName)?.component?.className)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bargainapp://shops/x/12"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // MATCH_DEFAULT_ONLY keeps only filters with the DEFAULT category, as startActivity
        // requires.
        assertEquals(mainActivity, pm.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name)
    }

    @Test
    fun fileProviderServesTheDirectoriesTheAppShares() {
        val authority = "${context.packageName}.provider"
        // getUriForFile throws for a file outside every configured path, so such a file fails the
        // test before its assert.
        listOf(
            File(context.cacheDir, "online_images/online_image_cache.png"),
            File(context.cacheDir, "shop_now_cache/1.jpg"),
            File(context.filesDir, "leaflet_capture/1.jpg"),
        ).forEach { file ->
            assertEquals(authority, FileProvider.getUriForFile(context, authority, file).authority)
        }
    }
}
