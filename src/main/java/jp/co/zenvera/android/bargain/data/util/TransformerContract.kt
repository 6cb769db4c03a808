/*
 * Declares an empty generic interface over type parameters S and D.
 */
package jp.co.zenvera.android.bargain.data.util

interface TransformerContract<S, D>
