/*
 * Caches the top definition as JSON in a file under the app cache directory and keeps the app
 * version in TopDefinitionCacheState. Saving encodes the entity, replaces the file and only then
 * records the version. Loading rejects a cache whose saved version is below the current one, then
 * decodes the file. It also rejects an entity whose own expiresAt lies before the current time.
 * Both methods run on Dispatchers.IO.
 */
package jp.co.zenvera.android.bargain.data.source.top

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import jp.co.zenvera.android.bargain.data.entity.backyard.topdefinition.TopDefinitionEntity
import jp.co.zenvera.android.bargain.preferences.TopDefinitionCacheState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import javax.inject.Inject

class TopSectionLocalDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val json: Json
) : TopSectionLocalDataSource {

    /**
     * Each call returns a new File for the same fixed name, so writing and reading always point at
     * one path.
     */
    private fun cacheFile(): File = File(context.cacheDir, "top_definition_cache.json")
    private val logger = Timber.tag("TopSectionLocalDataSourceImpl")


    override suspend fun saveCache(
        topDefinition: TopDefinitionEntity,
        expiresAt: ZonedDateTime,
        currentAppVersion: Int
    ) {
        return withContext(Dispatchers.IO) {
            val encodeString = json.encodeToString(TopDefinitionEntity.serializer(), topDefinition)
            // Removes any earlier cache before a fresh empty file is created.
            cacheFile().delete()
            cacheFile().createNewFile()
            val objectOutputStream = ObjectOutputStream(
                FileOutputStream(cacheFile())
            )
            // ObjectOutputStream writes a stream header before these bytes, and the
            // ObjectInputStream in loadCache consumes it, so both sides must keep using object
            // streams. close flushes the buffered data.
            objectOutputStream.write(encodeString.toByteArray())
            objectOutputStream.close()
            // The version is recorded only after the file is written, so a write that throws
            // leaves the previous version in place.
            TopDefinitionCacheState.savedAppVersion = currentAppVersion
        }
    }

    override suspend fun loadCache(
        currentTime: ZonedDateTime,
        currentAppVersion: Int
    ): TopDefinitionEntity? {
        return withContext(Dispatchers.IO) {
            try {
                // A cache saved by an older app version is not used
                if (TopDefinitionCacheState.savedAppVersion < currentAppVersion) {
                    return@withContext null
                }
                val objectInputStream = ObjectInputStream(FileInputStream(cacheFile()))
                // The rest of the stream is read as the JSON text; the bytes and the text both use
                // Kotlin's UTF-8 default, matching toByteArray in saveCache.
                val dateAsString = String(objectInputStream.readBytes())
                val topDefinition = json
                    .decodeFromString(TopDefinitionEntity.serializer(), dateAsString)
                objectInputStream.close()
                // Times are compared in epoch seconds, so equal seconds still return the cache;
                // for example, with expiresAt at 100, a current time of 100 returns it and 101
                // yields null.
                if (topDefinition.expiresAt.toEpochSecond() < currentTime.toEpochSecond()) {
                    return@withContext null
                } else {
                    return@withContext topDefinition
                }
            } catch (e: Exception) {
                logger.d(e)
                return@withContext null
            }
        }
    }
}
