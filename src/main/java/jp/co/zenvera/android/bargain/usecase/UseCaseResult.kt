package jp.co.zenvera.android.bargain.usecase

import jp.co.zenvera.android.common.result.ZenveraResult

/**
 * Wraps a ZenveraResult and forwards every query to it unchanged.
 */
class UseCaseResult<T>(private val delegator: ZenveraResult<T>) : ZenveraResult<T> {

    /**
     * Both factories build the wrapped result through the shared ZenveraResult.instance.
     */
    companion object {
        fun <T> fromThrowable(e: Throwable) =
            UseCaseResult(ZenveraResult.instance.fromThrowable<T>(e))
        fun <T> fromValue(value: T) = UseCaseResult(ZenveraResult.instance.fromValue(value))
    }

    override fun exceptionOrNull(): Throwable? {
        return delegator.exceptionOrNull()
    }

    override fun getOrNull(): T? {
        return delegator.getOrNull()
    }

    override fun getOrThrow(): T {
        return delegator.getOrThrow()
    }

    override fun isSuccess(): Boolean {
        return delegator.isSuccess()
    }
}
