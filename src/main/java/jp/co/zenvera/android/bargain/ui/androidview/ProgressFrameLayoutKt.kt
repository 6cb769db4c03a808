/*
 * Maps one Boolean onto showProgress or hideProgress, which suits binding code.
 */
@file:JvmName("ProgressFrameLayoutKt")

package jp.co.zenvera.android.bargain.ui.androidview

fun ProgressFrameLayout.setProgressVisible(show: Boolean) {
	if (show) showProgress() else hideProgress()
}
