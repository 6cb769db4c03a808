/*
 * Builds a chooser Intent that shares one leaflet image along with the chain and shop name and a
 * shop link as text. createIntent suspends until saveOnlineImageToCacheDirectoryUseCase returns
 * the image Uri, and declares FileNotFoundException for its callers.
 */
package jp.co.zenvera.android.bargain.usecase.share

import android.content.ClipData
import android.content.Intent

import java.io.FileNotFoundException
import javax.inject.Inject

class CreateShareLeafletIntentUseCase @Inject constructor(
    private val saveOnlineImageToCacheDirectoryUseCase: SaveOnlineImageToCacheDirectoryUseCase,
) {
    @Throws(FileNotFoundException::class)
    suspend fun createIntent(leafletImageUrl: String, chainAndShopName: String, shopId: Long): Intent {
        val leafletImageContentUri = saveOnlineImageToCacheDirectoryUseCase(leafletImageUrl)

        val text = "$chainAndShopName\nhttps://shop.example/${shopId}"

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, leafletImageContentUri)
            putExtra(Intent.EXTRA_TEXT, text)

            // The Uri goes in clipData as well as EXTRA_STREAM so that
            // FLAG_GRANT_READ_URI_PERMISSION gives the receiving app read access to it.
            clipData = ClipData.newRawUri("チラシ画像", leafletImageContentUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return Intent.createChooser(intent, null)
    }
}
