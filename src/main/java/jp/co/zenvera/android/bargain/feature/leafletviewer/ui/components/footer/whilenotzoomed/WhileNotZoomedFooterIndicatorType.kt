/*
 * Two footer indicator styles, dots or thumbnails, chosen by the when branch in
 * WhileNotZoomedNormalFooter.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed

internal sealed class WhileNotZoomedFooterIndicatorType {
    data object Dot : WhileNotZoomedFooterIndicatorType()
    data object Thumbnail : WhileNotZoomedFooterIndicatorType()
}
