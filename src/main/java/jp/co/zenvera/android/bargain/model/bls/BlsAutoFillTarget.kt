package jp.co.zenvera.android.bargain.model.bls

/**
 * 自動入力の対象となるフォームを表す
 */
data class BlsAutoFillTarget(
        val formId: String,
        val domId: String
)
