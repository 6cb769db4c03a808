/*
 * A decoded result list, holding a status code, a declared result count and results that are each
 * decoded into a ResultResponse variant by ResultResponseSerializer.
 */
package jp.co.zenvera.android.bargain.data.source.lam.response

import jp.co.zenvera.android.bargain.data.source.lam.serializer.ResultResponseSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResultContainerResponse(
  val status: Int,
  @SerialName("result_length")
  val resultLength: Int,
  val results: List<@Serializable(with = ResultResponseSerializer::class) ResultResponse>
)
