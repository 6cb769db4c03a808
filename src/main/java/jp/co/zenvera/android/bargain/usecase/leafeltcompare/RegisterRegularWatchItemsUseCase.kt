/*
 * Unions the ids the user already registered with every id flagged as a regular item across all
 * categories, replaces the stored registration with that union, then logs each newly added id.
 * Both lookups run concurrently on the IO dispatcher.
 */
package jp.co.zenvera.android.bargain.usecase.leafeltcompare

import jp.co.zenvera.android.bargain.log.log.leafletcompare.LeafletCompareLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * ユーザーの登録が不要な常連の注目を登録するユースケースです.
 */
class RegisterRegularWatchItemsUseCase @Inject constructor(
    private val replaceAllWatchItemsUseCase: ReplaceAllWatchItemsUseCase,
    private val getAllWatchCategoriesUseCase: GetAllWatchCategoriesUseCase,
    private val getRegisteredWatchItemsUseCase: GetRegisteredWatchItemsUseCase
) {

    /**
     * 常連の自動追加を行います.
     */
    suspend fun register(isAutoRegister: Boolean) {
        withContext(Dispatchers.IO) {
            val allWatchItemsDeferred = async { getAllWatchCategoriesUseCase.execute() }
            val registeredWatchItemIdsDeferred = async { getRegisteredWatchItemsUseCase.execute().map { it.id } }
            val allWatchItems = allWatchItemsDeferred.await().flatMap { it.watchItems }
            val regularWatchItemIds = allWatchItems.filter { it.isRegularItem }.map { it.id }
            val registeredWatchItemIds = registeredWatchItemIdsDeferred.await()
            // Converting to a set drops duplicates, so a regular item already registered is sent
            // once; registered ids keep their place ahead of new regular ids.
            val watchItemIds = (registeredWatchItemIds + regularWatchItemIds).toSet()
            replaceAllWatchItemsUseCase.replaceAll(watchItemIds.toList(), isAutoRegister)
            // 新たに追加された注目の登録ログを送信
            val addedWatchItemIds = watchItemIds - registeredWatchItemIds.toSet()
            // Each log call runs as a child of the withContext scope, so register only returns
            // once all of them finish; their results are discarded.
            addedWatchItemIds.map {
                async { LeafletCompareLog.logRegisterWatchItem(it, isAutoRegister) }
            }
        }
    }
}
