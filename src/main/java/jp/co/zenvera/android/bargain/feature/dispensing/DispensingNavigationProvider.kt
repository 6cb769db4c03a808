/*
 * Navigation actions declared as DispensingActivity extensions, so implementations run with the
 * activity as receiver.
 */
package jp.co.zenvera.android.bargain.feature.dispensing

interface DispensingNavigationProvider {
    fun DispensingActivity.openInApp(
        url: String,
    )

    fun DispensingActivity.openTel(
        uri: String,
    )

    fun DispensingActivity.openMail(
        uri: String,
    )
}
