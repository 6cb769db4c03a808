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

class LeafletMemoRepositoryImpl(
    private val dao: LeafletMemoDao
) : LeafletMemoRepository {
    private fun deleteImageFile(imageUri: String) {
        try {
            // A URI without a path deletes nothing; any error is swallowed, so the row removal is
            // kept.
            Uri.parse(imageUri).path?.let { path ->
                File(path).let { file ->
                    if (file.exists()) {
                        file.delete()
                    }
                    file.deleteOnExit()
                }
            }
        } catch (e: Exception) {
            // Failing to remove the image file is not fatal.
        }
    }

    override suspend fun saveMemo(leafletMemo: LeafletMemo) {
        dao.insert(LeafletMemoEntity.fromModel(leafletMemo))
    }

    override suspend fun deleteByLeafletProductId(leafletProductId: String): Int {
        // first() takes one snapshot; the count returned is that snapshot's size, and each delete
        // reads its row again by id.
        val memos = dao.getByLeafletProductId(leafletProductId).first()
        memos.forEach { delete(it.id) }
        return memos.size
    }

    override suspend fun saveMemos(leafletMemo: Array<out LeafletMemo>) {
        dao.insertAll(*leafletMemo.map { LeafletMemoEntity.fromModel(it) }.toTypedArray())
    }

    override suspend fun delete(id: Long) {
        // The row is read before it is removed so its imageUri is still available for cleaning up
        // the file.
        val memo = dao.getById(id)
        dao.deleteById(id)
        deleteImageFile(memo.imageUri)
    }

    override suspend fun deleteAllChecked(shopId: Long?) {
        // take(1) lets collectLatest finish after the first emitted list; the flow would otherwise
        // keep this call suspended and the row deletion below would never run.
        getAll(shopId).take(1).collectLatest { memos ->
            memos.filter { leafletMemo ->
                leafletMemo.checkedAt != null
            }.forEach { leafletMemo ->
                deleteImageFile(leafletMemo.imageUri)
            }
        }
        // Image files go first, while the rows that hold their URIs still exist.
        if (shopId != null) {
            dao.deleteByShopId(shopId)
        } else {
            dao.deleteAll()
        }
    }

    override suspend fun deleteByShopId(shopId: Long): Int {
        val memos = dao.observeByShopId(shopId).first()
        memos.forEach { delete(it.id) }
        return memos.size
    }

    override fun observeMemosByShop(shopId: Long?): Flow<List<LeafletMemoEntity>> = when (shopId == null) {
        true -> dao.observeLatest()
        else -> dao.observeAllByShopId(shopId) ?: dao.observeLatest()
    }

    override fun observeMemoByProduct(leafletProductId: String): Flow<List<LeafletMemoEntity>> {
        return dao.observeByLeafletProductId(leafletProductId)
    }

    override fun getAll(shopId: Long?): Flow<List<LeafletMemo>> = when (shopId == null) {
        true -> dao.getAll().map { it.map { entity -> entity.toModel() } }
        else -> dao.observeByShopId(shopId).map { it.map { entity -> entity.toModel() } }
    }

    override fun getMemosForTheLeaflet(
        shopId: Long,
        productId: String,
        isOnlyUnchecked: Boolean,
    ): Flow<List<LeafletMemo>> {
        return dao.observeByShopAndProduct(shopId, productId).map { entities ->
            entities.filter { !isOnlyUnchecked || it.checkedAt == null }
                .map { it.toModel() }
        }
    }
}
