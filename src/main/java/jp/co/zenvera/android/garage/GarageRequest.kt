package jp.co.zenvera.android.garage

abstract class GarageRequest {
    /**
     * The result is nullable, so callers must handle null.
     */
    abstract suspend fun <T : Any> execute(): T?
}
