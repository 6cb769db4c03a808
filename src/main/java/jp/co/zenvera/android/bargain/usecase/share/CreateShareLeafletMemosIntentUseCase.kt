/*
 * Builds an ACTION_SEND_MULTIPLE Intent that shares the images of a shop's leaflet memos.
 * createIntent takes the first list emitted by getAllCheckableMemosUseCase and keeps only
 * LeafletMemo items. It turns each memo's imageUri into a FileProvider content Uri through
 * toContentUri, then attaches all of them both as EXTRA_STREAM and as clipData, with a read grant.
 * Unlike the two other share use cases here, it returns the Intent without wrapping it in a
 * chooser.
 */
package jp.co.zenvera.android.bargain.usecase.share

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.core.net.toFile
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CreateShareLeafletMemosIntentUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getAllCheckableMemosUseCase: GetAllCheckableMemosUseCase,
) {
    // Converts a file Uri into a content Uri served by the app's FileProvider.
    private fun toContentUri(uri: Uri): Uri {
        // toFile throws unless the Uri has the file scheme, and getUriForFile throws when the file
        // lies outside the provider's configured paths, so one bad memo fails the whole share.
        val file = uri.toFile()
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            file,
        )
    }

    suspend fun createIntent(shopId: Long): Intent {
        // first() takes only the current list and stops collecting, so memo changes after this
        // call do not reach the Intent.
        val leafletMemos = getAllCheckableMemosUseCase.getAllCheckableMemos(
            shopId,
            true,
        ).map { memos ->
            memos.filterIsInstance<LeafletMemo>()
        }.first()

        // Uris keep the memo order. For example, three leaflet memos give three Uris: the first
        // starts clipData and the other two are added as items.
        val leafletMemosContentUris: List<Uri> = leafletMemos.map { memo ->
            toContentUri(Uri.parse(memo.imageUri))
        }

        return Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            type = "image/*"
            putExtra("shop_id", shopId)
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(leafletMemosContentUris))

            // Every Uri goes into clipData so the single read grant covers all images. clipData
            // is left unset when there are no leaflet memos.
            if (leafletMemosContentUris.isNotEmpty()) clipData = ClipData.newRawUri(
                "チラシ画像",
                leafletMemosContentUris.first(),
            ).also { clipData ->
                leafletMemosContentUris.drop(1).forEach { uri ->
                    clipData.addItem(ClipData.Item(uri))
                }
            }

            addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
        }
    }
}
