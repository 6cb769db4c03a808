package jp.co.zenvera.android.common.result

/**
 * 結果を表現する、アプリ内で利用する共通のsealed interfaceです。
 */
sealed interface ZenveraResult<out T> {

    /**
     * Private so results are built only through success and failure and read only through the
     * methods below.
     */
    private data class Success<out T>(val value: T) : ZenveraResult<T>

    private data class Failure(val e: Throwable) : ZenveraResult<Nothing>

    fun isSuccess(): Boolean = this is Success

    fun exceptionOrNull(): Throwable? = when (this) {
        is Failure -> e
        is Success -> null
    }

    fun getOrNull(): T? = when (this) {
        is Success -> value
        is Failure -> null
    }

    /**
     * For a failure, the stored throwable is rethrown unchanged.
     */
    fun getOrThrow(): T = when (this) {
        is Success -> value
        is Failure -> throw e
        else -> throw IllegalStateException()
    }

    /** Runs [action] with the value of a success; returns this result. */
    fun onSuccess(action: (T) -> Unit): ZenveraResult<T> {
        if (this is Success) action(value)
        return this
    }

    /** Runs [action] with the throwable of a failure; returns this result. */
    fun onFailure(action: (Throwable) -> Unit): ZenveraResult<T> {
        if (this is Failure) action(e)
        return this
    }

    companion object {
        fun <T> success(value: T): ZenveraResult<T> = Success(value)

        fun failure(e: Throwable): ZenveraResult<Nothing> = Failure(e)
    }
}
