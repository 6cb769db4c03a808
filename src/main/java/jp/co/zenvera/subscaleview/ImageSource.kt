package jp.co.zenvera.subscaleview

/**
 * The image to show in [SubsamplingScaleImageView]: the served library's source (a file path or Uri, an
 * asset, a resource or a Bitmap).
 */
typealias ImageSource = com.davemorrissey.labs.subscaleview.ImageSource
