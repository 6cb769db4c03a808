/*
 * Shows a confirmation or popup AlertDialog from a DialogFragment, taking its title, message and
 * style from the fragment's argument bundle. newInstance attaches the bundle, onAttach requires
 * the host to implement BbDialogListener, and onCreateDialog reads the DialogStyle to choose which
 * builder runs. Each builder routes button clicks back to the hosting activity through that
 * listener, passing this fragment. The dialog is made non-cancelable, so a button press is the way
 * to close it.
 */
package jp.valnerio.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import jp.valnerio.Define
import jp.valnerio.enumurate.DialogStyle
import jp.valnerio.listener.BbDialogListener

class BbDialog : DialogFragment() {

    companion object {
        /**
         * The bundle must hold a DialogStyle under KEY_DIALOG_STYLE, because onCreateDialog casts
         * that entry to a non-null DialogStyle.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): BbDialog = BbDialog().apply { arguments = bundle }
    }

    /**
     * Builds a two-button dialog: "はい" calls onDialogPositiveButtonClicked and "いいえ" calls
     * onDialogNegativeButtonClicked, each with this fragment.
     */
    private fun createNormalDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)
        // タイトル
        builder.setTitle(arguments?.getString(Define.KEY_DIALOG_TITLE))
        // メッセージ
        builder.setMessage(arguments?.getString(Define.KEY_DIALOG_MESSAGE))
        // アクションボタン
        // - はいボタン
        builder.setPositiveButton("はい") { _, _ ->
            // 呼び出し元のクラスのリスナーを呼び出す
            (activity as BbDialogListener).onDialogPositiveButtonClicked(this)
        }
        // - いいえボタン
        builder.setNegativeButton("いいえ") { _, _ ->
            // 呼び出し元のクラスのリスナーを呼び出す
            (activity as BbDialogListener).onDialogNegativeButtonClicked(this)
        }
        return builder.create()
    }

    /**
     * Builds a single-button dialog whose only button, "閉じる", reports a negative click to the
     * listener.
     */
    private fun createPopupDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)
        // タイトル
        builder.setTitle(arguments?.getString(Define.KEY_DIALOG_TITLE))
        // メッセージ
        builder.setMessage(arguments?.getString(Define.KEY_DIALOG_MESSAGE))
        // フラグメントのViewを設定
        builder.setView(view)
        // アクションボタン
        // - 閉じるボタン
        builder.setNegativeButton("閉じる") { _, _ ->
            // リスナーを呼び出す
            (activity as BbDialogListener).onDialogNegativeButtonClicked(this)
        }
        return builder.create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here at attach time keeps the later casts of activity to BbDialogListener in the
        // button handlers from failing at click time.
        if (context !is BbDialogListener) throw UnsupportedOperationException("BbDialogInterfaceを実装してください")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or null style entry makes this cast throw, because the target type is
        // non-null.
        val style = arguments?.getSerializable(Define.KEY_DIALOG_STYLE) as DialogStyle
        // NOTE: 背景のタップ等でキャンセルさせない
        isCancelable = false
        // Create a new instance of AlertDialog and return it
        return when (style) {
            // The when is the return value, so it must cover every DialogStyle constant.
            DialogStyle.NORMAL -> createNormalDialog()
            DialogStyle.POPUP -> createPopupDialog()
        }
    }
}
