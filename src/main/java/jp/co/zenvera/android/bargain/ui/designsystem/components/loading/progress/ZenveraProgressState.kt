/*
 * Names the three states that select ZenveraProgress's spinner or symbol.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress

enum class ZenveraProgressState { Loading, Success, Error }
