/*
 * Writes a Bitmap as a JPEG into a capture subdirectory of the app's private files directory and
 * returns the new File. saveCapture first ensures the subdirectory exists, then names the file
 * with a random UUID and compresses into it.
 */
package jp.co.zenvera.android.bargain.usecase.memo.leflet

import android.app.Application
import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveLeafletCaptureUseCase @Inject constructor(
    private val application: Application
) {

    companion object {
        private const val DIRECTORY_CAPTURE = "leaflet_capture"
    }

    /**
     * The work runs on the IO dispatcher because it touches the disk.
     */
    suspend fun saveCapture(bitmap: Bitmap): File = withContext(Dispatchers.IO) {
        val fileDirectory = application.filesDir.ensureCaptureDirectory()

        // A random UUID name keeps each capture from overwriting an earlier one.
        val file = File(fileDirectory, "${UUID.randomUUID()}.jpg")
        FileOutputStream(file).use {
            // JPEG quality is 80 on the 0–100 scale; use closes the stream even if compress
            // throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
        }
        return@withContext file
    }

    private fun File.ensureCaptureDirectory(): File {
        // キャプチャ保存ディレクトリ
        val captureDir = File(this, DIRECTORY_CAPTURE)

        // An existing directory is reused as is; the result of mkdir is not checked.
        if (captureDir.exists() == false) {
            // 存在しない場合のみディレクトリ作成する
            captureDir.mkdir()
        }
        return captureDir
    }

}
