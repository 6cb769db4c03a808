/*
 * Downloads an image with Coil as a software bitmap, writes it as a PNG into a cache subdirectory,
 * and returns a FileProvider content URI for it. invoke runs the download first and then the save.
 * Every call writes the same file name, so each save overwrites the image behind any URI returned
 * earlier.
 */
package jp.co.zenvera.android.bargain.usecase.share

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class SaveOnlineImageToCacheDirectoryUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    private suspend fun getImageBitmap(leafletImageUrl: String): Bitmap {
        val imageLoader = context.imageLoader
        val request = ImageRequest.Builder(context)
            .data(leafletImageUrl)
            .allowHardware(false) // ハードウェアビットマップを許可しない
            .build()
        // Throws if the result carries no drawable, which passes the failure up to the caller.
        return imageLoader.execute(request).drawable!!.toBitmap()
    }

    private fun saveBitmap(bitmap: Bitmap): Uri {
        // mkdirs does nothing if the folder already exists.
        val cacheDir = File(context.cacheDir, "online_images")
        cacheDir.mkdirs()
        val imageFile = File(cacheDir, "online_image_cache.png")

        val fos = FileOutputStream(imageFile)
        // PNG is lossless, so the quality value of 90 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
        fos.flush()
        fos.close()

        // The authority must match a FileProvider declared with this name, and the file must lie
        // in one of its configured paths, or this call throws.
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            imageFile,
        )
    }

    /**
     * 指定した画像のURLからダウンロードして、キャッシュディレクトリに保存します。
     */
    suspend operator fun invoke(imageUrl: String): Uri {
        val bitmap = getImageBitmap(imageUrl)
        return saveBitmap(bitmap)
    }
}
