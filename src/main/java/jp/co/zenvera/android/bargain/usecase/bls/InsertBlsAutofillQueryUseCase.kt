/*
 * Appends the value from the cdid provider to a URL as a query parameter, but only for a URL that
 * matches one of the stored autofill targets. The invoke method reads the current target list once
 * from the repository flow and passes it, with the URL and the cdid, to appendCdidToUrl. That
 * method picks the first target whose formId occurs in the URL and uses its domId as the parameter
 * name.
 */
package jp.co.zenvera.android.bargain.usecase.bls

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import jp.co.zenvera.android.bargain.client.util.CdidProvider
import jp.co.zenvera.android.bargain.data.repository.bls.BlsAutofillTargetsRepository
import jp.co.zenvera.android.bargain.model.bls.BlsAutoFillTarget
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class InsertBlsAutofillQueryUseCase @Inject constructor(
    private val blsAutofillTargetsRepository: BlsAutofillTargetsRepository,
    private val cdidProvider: CdidProvider,
    @ApplicationContext private val context: Context,
) {
    /**
     * [originalUrl] に cdid を付与する
     */
    private fun appendCdidToUrl(cdid: String, originalUrl: String, blsAutoFillTargets: List<BlsAutoFillTarget>): String? {
        // 今回認証を掛けたい対象のformのidとdomのキーを取得
        val foundBlsAutoFillTarget = blsAutoFillTargets.firstOrNull { originalUrl.contains(it.formId) }
            ?: return null
        // 元々のqueryも保持させたいのでBuilderを使用する
        return Uri.parse(originalUrl).buildUpon().apply {
            // The parameter is appended, not replaced, and the existing query is kept: a URL
            // ending in ?a=1, with domId k and cdid c, ends in ?a=1&k=c.
            appendQueryParameter(foundBlsAutoFillTarget.domId, cdid)
        }.build().toString()
    }

    /**
     * 認証を掛けたいURLに対してcdidを付与する
     */
    suspend operator fun invoke(url: String): String? {
        // A null target list returns the URL unchanged, but an empty or non-matching list makes
        // appendCdidToUrl return null, so callers see two different outcomes.
        val blsAutoFillTargets = blsAutofillTargetsRepository.observeAutofillTargets().first()
            ?: return url
        return appendCdidToUrl(
            cdid = cdidProvider.getCdid(context),
            originalUrl = url,
            blsAutoFillTargets = blsAutoFillTargets,
        )
    }
}
