/*
 * Empty abstract class with no members; it can only be subclassed.
 */
package jp.co.zenvera.android.bargain;

public abstract class BargainBase {
}
