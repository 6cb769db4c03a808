/*
 * Shows a BbDialog as a popup over this activity. onCreate hands the launching intent's extras,
 * tagged with the POPUP style, to BbDialog.newInstance and shows the dialog; if the intent has no
 * extras, the activity just finishes. The negative button dismisses the dialog and finishes the
 * activity, and the positive button does nothing here.
 */
package jp.valnerio.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.valnerio.dialog.BbDialog
import jp.valnerio.enumurate.DialogStyle
import jp.valnerio.listener.BbDialogListener

class BbPopupActivity : AppCompatActivity(), BbDialogListener {
    companion object {
        internal enum class IntentKey(val key: String) {
            DIALOG_TITLE("key.bb.dialog.title"),
            DIALOG_MESSAGE("key.bb.dialog.message"),
            DIALOG_STYLE("key.bb.dialog.style"),
        }
    }

    /**
     * override
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        showDialog(intent = intent)

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun showDialog(intent: Intent) {
        val bundle = intent.extras
        if (bundle == null) {
            finish()
            return
        }
        // This is written into the launching intent's own extras, so the dialog gets the caller's
        // keys plus this style.
        bundle.putSerializable(IntentKey.DIALOG_STYLE.key, DialogStyle.POPUP)
        val dialog = BbDialog.newInstance(bundle)
        dialog.show(supportFragmentManager, "POPUP")
    }

    /**
     * BbDialogListener
     */
    override fun onDialogPositiveButtonClicked(dialog: BbDialog) {

    }

    override fun onDialogNegativeButtonClicked(dialog: BbDialog) {
        dialog.dismiss()
        finish()
    }
}
