/*
 * Carries one recruitment listing that Gson reads from the keys named in its SerializedName
 * annotations, and converts it into a RecruitmentInfo model through toRecruitmentInfo.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName
import recruitment.RecruitmentInfo

class RecruitmentEntity {
    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("title")
    private var title: String = ""

    @SerializedName("job_type")
    private var jobType: String = ""

    @SerializedName("hours")
    private var hours: String = ""

    @SerializedName("salary")
    private var salary: String = ""

    @SerializedName("contact")
    private var contact: String = ""

    @SerializedName("url")
    private var url: String = ""

    /**
     * Stays null when no media object is read, and imageUrl is then null too.
     */
    @SerializedName("media")
    private var media: MediaEntity? = null

    /**
     * Empty strings in jobType, hours, salary, contact and url become null, so a key missing from
     * the JSON, which leaves the empty default, reads as absent; title passes through even when
     * empty.
     */
    fun toRecruitmentInfo(): RecruitmentInfo {
        return RecruitmentInfo(
            id = id,
            imageUrl = media?.url,
            title = title,
            jobType = jobType.takeIf { it.isNotEmpty() },
            hours = hours.takeIf { it.isNotEmpty() },
            salary = salary.takeIf { it.isNotEmpty() },
            contact = contact.takeIf { it.isNotEmpty() },
            url = url.takeIf { it.isNotEmpty() }
        )
    }
}
