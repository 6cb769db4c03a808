package jp.co.zenvera.android.bargain.usecase

import jp.co.zenvera.android.common.result.ZenveraResult

/**
 * Wraps a ZenveraResult and forwards every query to it unchanged. ZenveraResult is sealed, so
 * this wrapper offers the same queries without implementing it.
 */
class UseCaseResult<T>(private val delegator: ZenveraResult<T>) {

    /**
     * Both factories build the wrapped result through ZenveraResult's own success and failure.
     */
    companion object {
        fun <T> fromThrowable(e: Throwable) =
            UseCaseResult<T>(ZenveraResult.failure(e))
        fun <T> fromValue(value: T) = UseCaseResult(ZenveraResult.success(value))
    }

    fun exceptionOrNull(): Throwable? {
        return delegator.exceptionOrNull()
    }

    fun getOrNull(): T? {
        return delegator.getOrNull()
    }

    fun getOrThrow(): T {
        return delegator.getOrThrow()
    }

    fun isSuccess(): Boolean {
        return delegator.isSuccess()
    }
}
