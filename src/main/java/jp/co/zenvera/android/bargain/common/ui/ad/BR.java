/*
 * Declares no binding ids; the mapper maps only id 0 itself.
 */
package jp.co.zenvera.android.bargain.common.ui.ad;

public class BR {
}
