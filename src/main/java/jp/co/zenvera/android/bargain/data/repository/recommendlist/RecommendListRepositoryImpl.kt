/*
 * Fetches recommend lists from the remote source and picks at most one entry to show, using the
 * already shown display control ids and a preference flag. The chosen entry is converted with the
 * user location. Any exception is logged and becomes null, as does finding no fitting entry.
 */
package jp.co.zenvera.android.bargain.data.repository.recommendlist

import android.location.Location
import jp.co.zenvera.android.bargain.data.entity.backyard.RecommendListEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.toRecommendList
import jp.co.zenvera.android.bargain.data.model.RecommendList
import jp.co.zenvera.android.bargain.data.source.recommendlist.RecommendListDataSource
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.PopupPromotionContent
import jp.co.zenvera.android.bargain.preferences.RecommendListState
import timber.log.Timber
import javax.inject.Inject

class RecommendListRepositoryImpl @Inject constructor(
    private val remote: RecommendListDataSource
) : RecommendListRepository {

    /**
     * This is a getter, so a tagged tree is obtained on each log call instead of being stored
     * once.
     */
    private val logger: Timber.Tree
        get() = Timber.tag("RecommendListRepositoryImpl")

    override suspend fun fetchRecommendList(
        imageRequestConfigs: List<ImageRequestConfig>,
        userLocation: Location?,
        shownDisplayControlIds: List<Long>
    ): RecommendList? {
        try {
            // Picks the first entry in server order that was not shown yet, or a shown one while
            // showRecommendListEveryAppLaunch holds. If that entry has another popup type
            // the result is null; later entries are not tried.
            val recommendList: RecommendListEntity? = remote.fetchRecommendLists(imageRequestConfigs, userLocation).firstOrNull { recommendList ->
                if (recommendList.displayControlId in shownDisplayControlIds) {
                    // Example: server ids 5 then 7, with 5 already shown. If the flag is false, 7
                    // is picked; if the flag is true, 5 is picked.
                    RecommendListState.showRecommendListEveryAppLaunch
                } else {
                    true
                }
            }?.takeIf { recommendList ->
                recommendList.popupType == PopupPromotionContent.PopupType.RECOMMEND_LIST.type
            }
            // A null location is still passed on to the conversion.
            return recommendList?.toRecommendList(userLocation)
        } catch (e: Exception) {
            // ignore error
            logger.d(e)
            // Returning null here means callers cannot tell a failed fetch from a case where no
            // entry applied.
            return null
        }
    }
}
