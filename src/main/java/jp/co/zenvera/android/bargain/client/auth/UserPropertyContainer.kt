/*
 * Keeps one value of type T as a JSON file in the app's files directory, written through
 * AtomicFile, and passes it to subclasses through applyData. load reads and decodes the file at
 * most once per instance and marks itself loaded even when the file is missing or fails to decode,
 * deleting the file in the latter case. save writes the file and then applies the same value with
 * the current time. load, clear and writeData all lock on the same AtomicFile instance, so they do
 * not interleave.
 */
package jp.co.zenvera.android.bargain.client.auth

import android.content.Context
import androidx.annotation.CallSuper
import androidx.core.util.AtomicFile
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import timber.log.Timber

abstract class UserPropertyContainer<T : Any>(
        context: Context,
        private val json: Json,
        private val serializer: KSerializer<T>
) {
    /**
     * Set after the first load finishes. clear does not reset it, so load does not read the file
     * again later on the same instance.
     */
    private var loaded: Boolean = false

    private fun getFile(): AtomicFile = file.value

    /**
     * Lazy so that the abstract getFileName is first called after construction, when subclass
     * fields such as a file name are already initialized.
     */
    private val file = lazy {
        AtomicFile(File(context.filesDir, getFileName()))
    }

    private val logger: Timber.Tree get() = Timber.tag(getLogTag())

    /** Returns tag which is used in logging **/
    abstract fun getLogTag(): String

    /** Returns json-file name which is stored in files directory **/
    abstract fun getFileName(): String

    @CallSuper
    fun load() {
        synchronized(getFile()) {
            if (!loaded) {
                // load json-file from filesDir
                if (!getFile().baseFile.exists()) {
                    loaded = true
                    return
                }

                val jsonString = String(getFile().readFully())

                val data = try {
                    json.decodeFromString(serializer, jsonString)
                } catch (e: SerializationException) {
                    logger.e(e, "json:$jsonString")
                    // An undecodable file is removed, so later instances start with no stored data
                    // instead of failing again.
                    getFile().delete()
                    loaded = true
                    return
                }

                // apply data from json-file stored
                applyData(data, getFile().baseFile.lastModified())

                loaded = true
            }
        }
    }

    @CallSuper
    fun clear() {
        synchronized(getFile()) {
            getFile().delete()
            reset()
        }
    }

    @CallSuper
    fun save(data: T) {
        writeData(data)
        applyData(data, System.currentTimeMillis())
    }

    abstract fun applyData(data: T, savedAt: Long)

    abstract fun reset()

    fun writeData(data: T) {
        synchronized(getFile()) {
            val jsonString = json.encodeToString(serializer, data)
            val fos = getFile().startWrite()
            try {
                fos.write(jsonString.toByteArray())
                getFile().finishWrite(fos)
            } catch (e: Exception) {
                logger.e(e, "json:$jsonString")
                // failWrite drops the partly written new file and leaves the previous contents in
                // place.
                getFile().failWrite(fos)
            }
        }
    }
}
