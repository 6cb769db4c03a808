/*
 * Callback pair that receives the BbDialog whose positive or negative button was clicked.
 */
package jp.valnerio.listener

import jp.valnerio.dialog.BbDialog

interface BbDialogListener {
    fun onDialogPositiveButtonClicked(dialog : BbDialog)
    fun onDialogNegativeButtonClicked(dialog : BbDialog)
}
