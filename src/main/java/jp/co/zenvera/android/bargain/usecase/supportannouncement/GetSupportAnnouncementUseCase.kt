package jp.co.zenvera.android.bargain.usecase.supportannouncement

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.supportannouncement.SupportAnnouncementRepository

/**
 * サポートお知らせを取得するユースケース
 */
class GetSupportAnnouncementUseCase @Inject constructor(
    private val supportAnnouncementRepository: SupportAnnouncementRepository
) {

    /**
     * サポートのお知らせを取得
     * 返り値をそのまま返す
     */
    fun getSupportAnnouncements() = supportAnnouncementRepository.getSupportAnnouncement()
}
