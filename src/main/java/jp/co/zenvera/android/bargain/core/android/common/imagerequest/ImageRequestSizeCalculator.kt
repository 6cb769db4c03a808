/*
 * Holds the shared pixel-size arithmetic that the image request config objects call. It starts
 * from the screen width and the dp constants, read through Context extensions. Width-only results
 * leave height null, while the list-cell and large-square results set both sides. Integer division
 * truncates, so odd widths lose a pixel.
 */
package jp.co.zenvera.android.bargain.core.android.common.imagerequest

import android.content.Context

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestSize
import jp.co.zenvera.android.common.extension.dpToPx
import jp.co.zenvera.android.common.extension.getScreenWidth

/**
 * 画像サイズの計算ロジックを一元管理
 */
object ImageRequestSizeCalculator {
    
    // ==================== 定数定義 ====================
    
    /** セル高さ（dp） */
    private const val LIST_CELL_HEIGHT_DP = 84
    /** 大きい要求サイズ（dp） */
    private const val LARGE_SIZE_DP = 240
    
    /** 分割数（デフォルトは2列） */
    private const val DEFAULT_GRID_SPLIT = 2
    
    // ==================== サイズ計算メソッド ====================
    
    /**
     * 画面幅の半分 × セル高さの半分
     * 
     * @param context Androidコンテキスト
     * @return 幅と高さを指定したImageRequestSize（px）
     */
    fun calculateListCellSize(context: Context): ImageRequestSize {
        // Both sides are halved: with a screen width of 1080 and dpToPx(84) returning 252, the
        // result is 540 by 126. The height is halved after the dp conversion, not before.
        return ImageRequestSize(
            width = context.getScreenWidth() / DEFAULT_GRID_SPLIT,
            height = context.dpToPx(LIST_CELL_HEIGHT_DP) / DEFAULT_GRID_SPLIT
        )
    }

    /**
     * 全幅設定（幅のみ）
     * 
     * @param context Androidコンテキスト
     * @return 全幅のImageRequestSize（幅のみ、高さはnull）
     */
    fun calculateFullWidthSize(context: Context): ImageRequestSize {
        return ImageRequestSize(
            width = context.getScreenWidth(),
            height = null
        )
    }

    /**
     * 画面幅の半分（幅のみ）
     * 
     * @param context Androidコンテキスト
     * @return ImageRequestSize（幅のみ、高さはnull）
     */
    fun calculateHalfWidthSize(context: Context): ImageRequestSize {
        return ImageRequestSize(
            width = context.getScreenWidth() / DEFAULT_GRID_SPLIT,
            height = null
        )
    }

    /**
     * Delegates to calculateHalfWidthSize, so the default cell configs always get exactly the
     * half-width, null-height size.
     */
    fun calculateDefaultCellSize(context: Context): ImageRequestSize {
        return calculateHalfWidthSize(context)
    }

    /**
     * gridSpan に基づいたセル幅
     * span=2 のときは画面幅の半分、それ以外は画面幅を span で割った幅
     * 
     * @param context Androidコンテキスト
     * @param span グリッドのスパン
     * @return ImageRequestSize（幅のみ、高さはnull）
     */
    fun calculateSpanCellSize(context: Context, span: Int): ImageRequestSize {
        // A span of 2 goes through calculateHalfWidthSize, which matches what the general branch
        // would give. A span of 0 throws ArithmeticException.
        return if (span == 2) {
            calculateHalfWidthSize(context)
        } else {
            // With a screen width of 1080, a span of 3 gives 360 and a span of 4 gives 270.
            ImageRequestSize(
                width = context.getScreenWidth() / span,
                height = null
            )
        }
    }

    /**
     * 大きい要求サイズ
     * 240dp四方の固定サイズ
     * 
     * @param context Androidコンテキスト
     * @return 240dp四方のImageRequestSize（px）
     */
    fun calculateLargeSquareSize(context: Context): ImageRequestSize {
        // One conversion is reused for both sides, so width and height are always equal.
        val largeSize = context.dpToPx(LARGE_SIZE_DP)
        return ImageRequestSize(
            width = largeSize,
            height = largeSize
        )
    }
}
