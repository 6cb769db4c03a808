package jp.co.zenvera.android.bargain.data.repository.myarea

import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.myarea.EstimatedMyAreaEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.model.myarea.MyArea

/**
 * Repository for the user's chosen my-areas and the single area estimated from location.
 */
interface MyAreaRepository {

    /**
     * マイエリアの取得
     *
     * @return [MyArea.UserMyArea]のリストと[MyArea.EstimatedMyArea]
     */
    suspend fun fetchMyAreas(): Pair<List<MyArea.UserMyArea>, MyArea.EstimatedMyArea?>

    /**
     * 推定エリアの登録＆_登録済み推定エリアの取得
     *
     * @param latitude 緯度
     * @param longitude 経度
     */
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * The String is the smallAreaPolygonId of the registered area, the Int the HTTP status code
     * of the registration response.
     */
    suspend fun registerEstimatedMyArea(
        latitude: Double,
        longitude: Double
    ): Pair<String, Int>

    /**
     * 任意エリアの登録・取得
     *
     * @param latitude 緯度
     * @param longitude 経度
     */
    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    /**
     * Returns the registered area already mapped to the model.
     */
    suspend fun registerUserMyArea(
        latitude: Double,
        longitude: Double
    ): MyArea.UserMyArea
}
