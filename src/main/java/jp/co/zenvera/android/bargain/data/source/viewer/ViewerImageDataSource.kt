/*
 * Marker interface for viewer image data sources that declares no members.
 */
package jp.co.zenvera.android.bargain.data.source.viewer

interface ViewerImageDataSource
