package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.model.top.TopGroupContent
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.top.states.TopGroupState
import jp.co.zenvera.android.bargain.ui.state.LoadingState
import jp.co.zenvera.android.common.extension.launchOnMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * A function which loads all sections in home.
 *
 * @param sections list of groups detail in home.
 * @param myAreaDeferred the deferred response of the myarea group.
 * @param dismissedShopIds the ids of shops whose new-shop banner was dismissed.
 * @param subscribedShopIds the deferred ids of the followed shops.
 * @param coroutineScope the scope in which the loading state is completed.
 */
internal suspend fun TopViewModel.loadHomeSections(
    sections: List<TopGroupContent>,
    myAreaDeferred: Deferred<Result<MyArea?>>,
    dismissedShopIds: Set<Long>,
    subscribedShopIds: Deferred<Result<Set<Long>>>,
    coroutineScope: CoroutineScope,
) {
    val groups = sections.filter {
        if (it.groupType == TopGroupDefinition.TopGroupType.MYAREA) {
            // Suspends until the my-area request finishes; a failed result drops the MYAREA group
            // entirely.
            myAreaDeferred.await().isSuccess
        } else {
            true
        }
    }.mapNotNull { group ->
        group.sections.mapNotNull {
            // Sections whose transformation returns null are dropped, so a group can end up with
            // none.
            it.transformSectionContentSuspend(
                group.groupType,
                dismissedShopIds,
                subscribedShopIds
            )
        }.let {
            group.groupType to it
        }
    }.map { item ->
        TopGroupState(item.first, item.second)
    }.map { group ->
        group.replaceMyAreaSectionSuspend(myAreaDeferred)
    }.filter {
        // Empty groups are removed before title cards are inserted, so no title appears without
        // sections.
        it.sections.isNotEmpty()
    }.insertGroupTitleCardsSuspend(
        myAreaDeferred,
    )

    // With no incident banner, the groups pass through unchanged.
    val groupWithBanner = topBannerContentRepository.getBanner()?.let {
        groups.applyIncidentBanner(it)
    } ?: groups

    // Checked on every load, so hidden new-shop notify banners stay removed after a reload.
    val groupWithBannerForNewShopStatus = if (isNewShopBannerHidden.value) {
        groupWithBanner.removeNewShopNotifyBannersFor(this)
    } else {
        groupWithBanner
    }

    // The loading state is updated through launchOnMain in the given coroutineScope, separately
    // from the sections emission below.
    coroutineScope.launchOnMain { currentLoadingState.value = LoadingState.Completed }
    this.sections.emit(groupWithBannerForNewShopStatus)
}
