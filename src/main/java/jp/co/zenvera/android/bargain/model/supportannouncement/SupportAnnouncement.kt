/*
 * Holds nullable title, message and description texts for a support notice. The companion builds
 * one fixed year-end instance from hard-coded Japanese literals.
 */
package jp.co.zenvera.android.bargain.model.supportannouncement

data class SupportAnnouncement(
    val title: String?,
    val message: String?,
    val description: String?
) {

    companion object {
        fun createYearEndNotice(): SupportAnnouncement = SupportAnnouncement(
            "お問い合わせ窓口 年末年始休業期間",
            "2023年12月29日(金)～2024年1月3日(水)",
            "期間中いただいたお問い合わせは1月4日(木)より順次対応させていただきます。"
        )
    }
}
