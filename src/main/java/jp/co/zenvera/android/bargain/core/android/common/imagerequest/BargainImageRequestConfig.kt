/*
 * Produces ImageRequestConfig values for the bargain screens, each pairing an ImageRequestType
 * with a pixel size and a geometry. Most sizes come from ImageRequestSizeCalculator and are
 * recomputed from the Context on every call, so a changed screen width shows up in the next config
 * built; the user-profile size is converted here directly. Width-only sizes go with FixedWidth,
 * while the logo, shop-style and user-profile configs set both sides and use FixedWidthHeight.
 */
package jp.co.zenvera.android.bargain.core.android.common.imagerequest

import android.content.Context

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestGeometry
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestSize
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestType
import jp.co.zenvera.android.common.extension.dpToPx

/**
 * Bargain共通画像のImageRequest設定
 * 
 * サイズの計算方法とジオメトリを定義
 * サイズ計算は ImageRequestSizeCalculator に委譲
 */
object BargainImageRequestConfig {
    
    /**
     * 商品画像設定
     * サイズは画面幅の半分
     */
    fun createProductConfig(context: Context): ImageRequestConfig {
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_PRODUCT,
            size = ImageRequestSizeCalculator.calculateDefaultCellSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }
    
    /**
     * GridSlot の gridSpan に応じた商品画像設定を作成
     * gridSpan=2: 画面幅の半分
     * それ以外: 画面幅を gridSpan で割った幅
     * 
     * @param context Androidコンテキスト
     * @param gridSpan gridSpan値
     * @return 適切なサイズのImageRequestConfig
     */
    fun createProductConfigForGridSpan(context: Context, gridSpan: Int): ImageRequestConfig {
        // Both branches give the same width for a span of 2, because calculateSpanCellSize also
        // halves the screen width then. With a span of 3 and a screen width of 1080, the else
        // branch asks for 360, and a span of 0 throws ArithmeticException from the integer
        // division.
        return if (gridSpan == 2) {
            // gridSpan=2: 画面幅の半分
            createProductConfig(context)
        } else {
            // 画面幅を gridSpan で割った幅
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_PRODUCT,
                size = ImageRequestSizeCalculator.calculateSpanCellSize(context, gridSpan),
                geometry = ImageRequestGeometry.FixedWidth
            )
        }
    }    /**
     * ロゴ画像設定
     * 
     * 大きなサイズ (240x240dp) を要求
     */
    fun createLogoConfig(context: Context): ImageRequestConfig {
        // Both sides come from one dpToPx(240) result, so the request is square and
        // FixedWidthHeight keeps both.
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_LOGO,
            size = ImageRequestSizeCalculator.calculateLargeSquareSize(context),
            geometry = ImageRequestGeometry.FixedWidthHeight
        )
    }

    /**
     * 店舗スタイル画像設定
     * 
     * サイズは画面幅の半分 × 84dp の半分
     */
    fun createShopStyleConfig(context: Context): ImageRequestConfig {
        // With a screen width of 1080 and dpToPx(84) returning 252, the size is 540 by 126. Both
        // sides are set, hence FixedWidthHeight rather than FixedWidth.
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_SHOP_STYLE,
            size = ImageRequestSizeCalculator.calculateListCellSize(context),
            geometry = ImageRequestGeometry.FixedWidthHeight
        )
    }

    /**
     * 画像アナウンスメント画像設定
     * 
     * サイズは画面幅の半分
     */
    fun createImageAnnouncementConfig(context: Context): ImageRequestConfig {
        // Same half-width, width-only size as the product config; only the type differs.
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_IMAGE_ANNOUNCEMENT,
            size = ImageRequestSizeCalculator.calculateDefaultCellSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }

    /**
     * バーコード画像設定
     * 
     * サイズは画面幅の半分
     */
    fun createBarcodeConfig(context: Context): ImageRequestConfig {
        // Shares the half-width size, and integer division truncates, so a screen width of 1081
        // also yields 540.
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_BARCODE,
            size = ImageRequestSizeCalculator.calculateDefaultCellSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }

    /**
     * ブックレット配布画像設定
     * 
     * サイズは画面幅の半分
     */
    fun createBookletDistributionConfig(context: Context): ImageRequestConfig {
        // Differs from the barcode and announcement configs only in its type.
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_BOOKLET_DISTRIBUTION,
            size = ImageRequestSizeCalculator.calculateDefaultCellSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }

    /**
     * ユーザープロフィール画像設定
     * 
     * サイズは固定(66dp)を使用
     */
    fun createUserProfileConfig(context: Context): ImageRequestConfig {
        // The single dpToPx(66) result fills both width and height, giving a square request that
        // does not depend on screen width.
        val size = context.dpToPx(66)
        return ImageRequestConfig(
            type = ImageRequestType.ZENVERA_USER_PROFILE,
            size = ImageRequestSize(size, size),
            geometry = ImageRequestGeometry.FixedWidthHeight
        )
    }
}
