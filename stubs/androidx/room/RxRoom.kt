// Stand-in for RxRoom and EmptyResultSetException of Room's RxJava 2 support
// (androidx.room:room-rxjava2), which no registry serves: createSingle runs the query's Callable on
// each subscription, as the Room original does.
package androidx.room

import io.reactivex.Single
import java.util.concurrent.Callable

object RxRoom {
    /** A Single of the query's result; a query that yields null fails with EmptyResultSetException. */
    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<out T?>): Single<T> =
        Single.fromCallable {
            callable.call() ?: throw EmptyResultSetException("Query returned empty result set")
        }
}

/** The error of a Single query that found no row. */
class EmptyResultSetException(message: String) : RuntimeException(message)
