/*
 * Builds an ACTION_SEND text/plain intent that shares a shop's text and product memos as a
 * bulleted list under a title. If a logo URL is given, it downloads the logo into a cached file
 * and attaches its content URI as clip data. A failed download or save is only logged, and the
 * intent is returned with just the text.
 */
package jp.co.zenvera.android.bargain.usecase.share

import android.content.ClipData
import android.content.Intent
import javax.inject.Inject
import jp.co.zenvera.android.bargain.model.memo.CheckableMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase
import kotlinx.coroutines.flow.first
import timber.log.Timber

class CreateShareTextAndProductMemosUseCase @Inject constructor(
    private val getAllCheckableMemosUseCase: GetAllCheckableMemosUseCase,
    private val saveOnlineImageToCacheDirectoryUseCase: SaveOnlineImageToCacheDirectoryUseCase,
) {

    private val logger = Timber.tag("CreateShareTextAndProductMemosUseCase")

    /**
     * The else branch throws, but invoke filters memos down to these two types first, so it is not
     * reached from there.
     */
    private fun formatMemoLine(memo: CheckableMemo) = when (memo) {
        is TextMemo -> "・${memo.text}"
        is ProductMemo -> "・${memo.productName}"
        else -> error("Unexpected memo type: $memo")
    }

    suspend operator fun invoke(
        shopId: Long,
        chainAndShopName: String?,
        shopLogoUrl: String?,
    ): Intent {
        // Only the first emission of the sorted flow is taken, so the text is a one-time snapshot
        // rather than a live list.
        val memos = getAllCheckableMemosUseCase.getAllCheckableMemos(shopId, requireSort = true).first()
            .filter { it is TextMemo || it is ProductMemo }

        val title = chainAndShopName?.let { "${it}の買い物メモ" } ?: "サンプルアプリからの買い物メモ"
        val text = buildString {
            append(title)
            append("\n")
            // With no matching memos, the text is the title followed by a trailing newline.
            append(memos.joinToString("\n") { formatMemoLine(it) })
        }

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra("shop_id", shopId)
        }

        if (shopLogoUrl == null) {
            return intent
        }

        // Any exception from downloading or saving is caught here, so sharing still works without
        // the image.
        try {
            val uri = saveOnlineImageToCacheDirectoryUseCase(shopLogoUrl)
            intent.clipData = ClipData.newRawUri("店舗ロゴ", uri)
            // Assigning flags replaces any flags already set, leaving read permission on the
            // attached URI as the only flag.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        } catch (e: Exception) {
            logger.d(e)
        }

        return intent
    }
}
