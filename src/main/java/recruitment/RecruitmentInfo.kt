package recruitment

/**
 * A shop's job offer as the shop top and recruitment screens show it. Optional texts the backend
 * leaves empty are null.
 */
data class RecruitmentInfo(
    val id: Long,
    val imageUrl: String?,
    val title: String,
    val jobType: String?,
    val hours: String?,
    val salary: String?,
    val contact: String?,
    val url: String?
) {
    companion object {
        /** Fixed values for previews. */
        fun sample() = RecruitmentInfo(
            id = 1,
            imageUrl = null,
            title = "スタッフ募集中！",
            jobType = "レジ・青果・お惣菜",
            hours = "8：00～19：00の間で4時間から",
            salary = "時給860円以上",
            contact = "03-0000-0000",
            url = "https://example.com"
        )
    }
}
