/*
 * Turns an ImageRequestSize into a geometry string: the width digits, then "x" and the height
 * digits, then an optional one-letter mode suffix. Each nested object is one resize mode and
 * combines the shared formatting helpers below in its own way.
 */
package jp.co.zenvera.android.bargain.data.imagerequest

sealed class ImageRequestGeometry {

    /**
     * サイズをパラメータ形式に変換する
     */
    abstract fun toParameter(size: ImageRequestSize): String

    /**
     * 幅と高さを指定してリサイズ
     */
    object FixedWidthHeight : ImageRequestGeometry() {
        override fun toParameter(size: ImageRequestSize): String {
            // Both dimensions are required: width 200 and height 100 give "200x100".
            return "${formatWidth(size)}${formatHeight(size)}"
        }
    }

    /**
     * 横幅に合わせてリサイズ
     */
    object FixedWidth : ImageRequestGeometry() {
        override fun toParameter(size: ImageRequestSize): String {
            return formatWidth(size)
        }
    }

    /**
     * 縦幅に合わせてリサイズ
     */
    object FixedHeight : ImageRequestGeometry() {
        override fun toParameter(size: ImageRequestSize): String {
            return formatHeight(size)
        }
    }

    /**
     * 指定のサイズ以下にリサイズ
     */
    object SmallerThan : ImageRequestGeometry() {
        override fun toParameter(size: ImageRequestSize): String {
            // Either dimension may be missing: width 200 only gives "200s", height 100 only gives
            // "x100s", and neither gives just "s".
            return "${formatOptionalWidth(size)}${formatOptionalHeight(size)}s"
        }
    }

    /**
     * 指定のサイズに切り抜いてリサイズ
     */
    object Cropping : ImageRequestGeometry() {
        override fun toParameter(size: ImageRequestSize): String {
            // Both dimensions are required: width 200 and height 100 give "200x100c".
            return "${formatWidth(size)}${formatHeight(size)}c"
        }
    }

    protected fun formatWidth(size: ImageRequestSize): String {
        // A null width throws IllegalArgumentException with no message, which reaches whoever
        // builds the ImageRequestConfig.
        val width = size.width ?: throw IllegalArgumentException()
        return "$width"
    }

    protected fun formatOptionalWidth(size: ImageRequestSize): String {
        return size.width?.let {
            "$it"
        } ?: ""
    }

    protected fun formatHeight(size: ImageRequestSize): String {
        val height = size.height ?: throw IllegalArgumentException()
        // The "x" prefix lets this follow the width directly ("200" + "x100"), and a height on its
        // own still reads as "x100".
        return "x${height}"
    }

    protected fun formatOptionalHeight(size: ImageRequestSize): String {
        return size.height?.let {
            "x${it}"
        } ?: ""
    }

}
