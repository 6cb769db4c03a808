/*
 * Builds a chooser Intent that shares a shop's name and link as plain text. When logoUrl is
 * non-null, the shop logo is also attached through clipData with a read grant.
 */
package jp.co.zenvera.android.bargain.usecase.share

import android.content.ClipData
import android.content.Intent
import javax.inject.Inject

import timber.log.Timber

class CreateShareShopIntentUseCase @Inject constructor(
    private val saveOnlineImageToCacheDirectoryUseCase: SaveOnlineImageToCacheDirectoryUseCase,
) {
    private val logger = Timber.tag("CreateShareShopIntentUseCase")

    suspend fun createIntent(chainAndShopName: String, shopId: Long, logoUrl: String?): Intent {
        val text = "$chainAndShopName\nhttps://shop.example/$shopId"

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)

            // Any exception while getting the logo Uri is only logged. The text share is still
            // returned, without clipData or the read grant.
            try {
                val logoImageContentUri = logoUrl?.let {
                    saveOnlineImageToCacheDirectoryUseCase(it)
                }

                if (logoImageContentUri != null) {
                    clipData = ClipData.newRawUri("店舗ロゴ", logoImageContentUri)
                    // Assigning flags replaces any earlier flags on this Intent rather than adding
                    // to them.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
            } catch (e: Exception) {
                logger.d(e)
            }
        }
        return Intent.createChooser(intent, null)
    }
}
