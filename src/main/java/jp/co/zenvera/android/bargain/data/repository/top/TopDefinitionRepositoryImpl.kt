/*
 * Builds the top-screen definition on the IO dispatcher, reading a cached entity for the given
 * time and app version code first and fetching from the API only when the cache yields null, then
 * saving the fresh entity with that same time and version.
 */
package jp.co.zenvera.android.bargain.data.repository.top

import jp.co.zenvera.android.bargain.data.source.top.TopDefinitionApiDataSource
import jp.co.zenvera.android.bargain.data.source.top.TopSectionLocalDataSource
import jp.co.zenvera.android.bargain.di.VersionCode
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.top.TopDefinition
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class TopDefinitionRepositoryImpl @Inject constructor(
    private val remoteDataSource: TopDefinitionApiDataSource,
    private val localDataSource: TopSectionLocalDataSource,
    @VersionCode private val currentAppVersionCode: Int
) : TopDefinitionRepository {

    override suspend fun get(currentTime: ZonedDateTime): TopDefinition {
        return withContext(Dispatchers.IO) {
            val entity = localDataSource.loadCache(currentTime, currentAppVersionCode)
                ?: remoteDataSource.fetchDefinition().also {
                    localDataSource.saveCache(it, currentTime, currentAppVersionCode)
                }

            // 対応する TopSectionContentType が無いセクションは除外する
            val groups = entity.groups.map { group ->
                val sectionTypes = group.sections.mapNotNull { section ->
                    TopSectionContentType.findByNameAndVersion(section.name, section.version)
                }
                // Groups are kept even if every section was dropped, so a group can end up with an
                // empty section list; for example, a group of three sections with one unknown
                // name/version pair yields two types.
                TopGroupDefinition(group.name.toTopGroupType(), sectionTypes)
            }

            TopDefinition(groups, entity.expiresAt)
        }
    }
}
