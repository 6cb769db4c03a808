/*
 * Fulfils the pre-fetch contract by passing every argument, unchanged and in the same order, to
 * the injected publisher contents repository.
 */
package jp.co.zenvera.android.bargain.usecase.publishercontents

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.publishercontent.PublisherContentsRepository
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

class PreFetchPublisherContentsUseCaseImpl @Inject constructor(
    private val publisherContentsRepository: PublisherContentsRepository,
) : PreFetchPublisherContentsUseCase {

    override suspend fun preFetch(
        date: BargainDate,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>,
        page: String,
    ) {
        // No error handling here, so anything the repository throws reaches the caller of
        // preFetch.
        publisherContentsRepository.preFetchPublisherContents(date, shopId, imageRequestConfigs, page)
    }
}
