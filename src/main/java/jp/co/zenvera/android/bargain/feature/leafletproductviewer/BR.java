/*
 * Empty holder class for data binding variable ids in this module.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer;

public class BR {
}
