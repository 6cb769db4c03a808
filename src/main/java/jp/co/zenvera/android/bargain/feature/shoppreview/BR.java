package jp.co.zenvera.android.bargain.feature.shoppreview;

/**
 * Declares no binding variable ids of its own in this module.
 */
public class BR {
}
