/*
 * Stores leaflet memos through the DAO, converting entities to models on every read, and removes a
 * memo's image file when its row is deleted. Reads are either one-shot snapshots taken with
 * first() or take(1), or live Flows mapped to models. A null shopId selects memos across all
 * shops.
 */
package jp.co.zenvera.android.bargain.data.repository.leafletmemo

import android.net.Uri
import jp.co.zenvera.android.bargain.database.dao.LeafletMemoDao
import jp.co.zenvera.android.bargain.database.entity.memo.LeafletMemoEntity
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import javax.inject.Inject

class LeafletMemoRepositoryImpl @Inject constructor(
    private val dao: LeafletMemoDao
) : LeafletMemoRepository {
    /**
     * Uses the path part of the URI as a local file path; a URI without a path does nothing. Any
     * exception is swallowed so row deletion still goes ahead.
     */
    private fun deleteImageFile(imageUri: String) {
        try {
            Uri.parse(imageUri).path?.let { path ->
                File(path).let { file ->
                    if (file.exists()) {
                        file.delete()
                    }
                    // Also asks the JVM to remove the file at exit.
                    file.deleteOnExit()
                }
            }
        } catch (e: Exception) {
            // Failing to remove the image file is not fatal.
        }
    }

    override suspend fun findMemo(id: Long): LeafletMemo? = dao.getById(id)?.toModel()

    /**
     * first() turns the live count Flow into its current value, so callers get one number, not
     * updates.
     */
    override suspend fun getMemoCountForShop(shopId: Long): Int = dao.observeAllByShopId(shopId).first()

    /**
     * Replaces the row with the same id, so a checked or edited memo overwrites the stored one.
     */
    override suspend fun saveMemo(leafletMemo: LeafletMemo) {
        dao.insertAll(LeafletMemoEntity.fromModel(leafletMemo))
    }

    override suspend fun deleteMemoByProduct(leafletProductId: String) {
        // first() takes one snapshot; the delete reads its row again by id.
        dao.getByLeafletProductId(leafletProductId).first()?.let { deleteById(it.id) }
    }

    /**
     * Builds one array from the vararg so every memo is written in a single insertAll call.
     */
    override suspend fun saveMemos(vararg leafletMemo: LeafletMemo) {
        dao.insertAll(*leafletMemo.map { LeafletMemoEntity.fromModel(it) }.toTypedArray())
    }

    override suspend fun deleteById(id: Long) {
        // The row is read before deleting because its imageUri is no longer available afterwards.
        val memo = dao.getById(id)
        dao.deleteById(id)
        memo?.let { deleteImageFile(it.imageUri) }
    }

    override suspend fun deleteAllChecked(shopId: Long?) {
        // take(1) limits collection to the current list, so the suspend call returns after one
        // pass.
        observeMemoShop(shopId).take(1).collectLatest { memos ->
            memos.filter { leafletMemo ->
                leafletMemo.checkedAt != null
            }.forEach { leafletMemo ->
                deleteImageFile(leafletMemo.imageUri)
            }
        }
        if (shopId != null) {
            dao.deleteByShopId(shopId)
        } else {
            dao.deleteAll()
        }
    }

    /**
     * Goes through deleteById for each memo so each image file is removed too; with 3 memos in the
     * snapshot it returns 3.
     */
    override suspend fun deleteByShopId(shopId: Long): Int {
        val memos = dao.observeByShopId(shopId).first()
        memos.forEach { deleteById(it.id) }
        return memos.size
    }

    override fun observeMemosByShop(shopId: Long?): Flow<Int> = when (shopId == null) {
        true -> dao.observeCount()
        else -> dao.observeAllByShopId(shopId)
    }

    override fun observeMemoByProduct(leafletProductId: String): Flow<LeafletMemo?> {
        return dao.observeByLeafletProductId(leafletProductId).map { it?.toModel() }
    }

    override fun observeMemoShop(shopId: Long?): Flow<List<LeafletMemo>> = when (shopId == null) {
        true -> dao.getAll().map { it.map { entity -> entity.toModel() } }
        else -> dao.observeByShopId(shopId).map { it.map { entity -> entity.toModel() } }
    }

    override fun observeMemosForProduct(
        shopId: Long,
        productId: String,
        isOnlyUnchecked: Boolean,
    ): Flow<List<LeafletMemo>> {
        // With isOnlyUnchecked false every entity passes; with true only those whose checkedAt is
        // null remain.
        return dao.observeByShopAndProduct(shopId, productId).map { entities ->
            entities.filter { !isOnlyUnchecked || it.checkedAt == null }
                .map { it.toModel() }
        }
    }
}
