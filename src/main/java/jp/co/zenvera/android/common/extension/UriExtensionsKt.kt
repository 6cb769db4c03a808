package jp.co.zenvera.android.common.extension

import android.content.Context
import android.net.Uri
import java.io.File

/** Copies what the URI points to into the file at [path] and returns that file. */
fun Uri.copyToFile(context: Context, path: String): File {
    val file = File(path)
    requireNotNull(context.contentResolver.openInputStream(this)) { "cannot open $this" }.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return file
}

/** Deletes what the URI points to. */
fun Uri.deleteContent(context: Context) {
    context.contentResolver.delete(this, null, null)
}
