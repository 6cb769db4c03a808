/*
 * Lists the two card sizes that ZenveraProgress maps to 80dp and 124dp.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress

enum class ZenveraProgressSize {
    SIZE_80,
    SIZE_124,
}
