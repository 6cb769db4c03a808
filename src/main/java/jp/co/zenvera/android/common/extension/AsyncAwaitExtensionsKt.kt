/*
 * Coroutine helpers that switch dispatchers, launch work on a chosen dispatcher, and run several
 * async tasks at once, then gather their results. The parallel functions take factories, which
 * asyncOn and asyncOnDefault build. Each factory is called inside a coroutineScope, so the
 * Deferred it starts is a child of that scope. All factories are called before any await, and the
 * results come back as an untyped tuple in argument order. getJob gives a Job that has already
 * completed, for use as a starting value.
 */
package jp.co.zenvera.android.common.extension

import jp.co.zenvera.android.common.data.Hexatruple
import jp.co.zenvera.android.common.data.Quadruple
import jp.co.zenvera.android.common.data.Quintuple
import jp.co.zenvera.android.common.data.Septuple
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [Dispatchers.Default]に切り替えて[block]を実行する．
 */
suspend fun <T> withDefaultContext(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.Default, block)

/**
 * [Dispatchers.IO]に切り替えて[block]を実行する．
 */
@Suppress("unused")
suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.IO, block)

/**
 * CoroutineScopeを拡張する．
 *
 * [block]を[Dispatchers.Default]で[launch]する．
 */
@Suppress("unused")
fun CoroutineScope.launchOnDefault(block: suspend CoroutineScope.() -> Unit) = launch(Dispatchers.Default, block = block)

/**
 * CoroutineScopeを拡張する．
 *
 * [block]を[Dispatchers.IO]で[launch]する．
 */
@Suppress("unused")
fun CoroutineScope.launchOnIo(block: suspend CoroutineScope.() -> Unit) = launch(Dispatchers.IO, block = block)

/**
 * [factory1], [factory2]の処理を並列実行する．
 */
@Suppress("unused")
suspend fun parallelPair(factory1: CoroutineScope.() -> Deferred<Any?>, factory2: CoroutineScope.() -> Deferred<Any?>): Pair<Any?, Any?> =
        coroutineScope {
            // 同時に実行させるため，awaitする前にすべてのDeferredを生成しておく．
            val deferred1 = factory1()
            // The factory runs with this coroutineScope as its receiver, so its async becomes a
            // child here. coroutineScope does not return until every child ends, and a failing
            // child cancels its siblings and rethrows from this call.
            val deferred2 = factory2()
            // The awaits run in order, but both tasks are already running, so the total time is
            // about that of the slower one. For example, tasks of 300 ms and 200 ms take about 300
            // ms, not 500 ms.
            deferred1.await() to deferred2.await()
        }

/**
 * [factory1], [factory2], [factory3]の処理を並列実行する．
 */
@Suppress("unused")
suspend fun parallelTriple(factory1: CoroutineScope.() -> Deferred<Any?>, factory2: CoroutineScope.() -> Deferred<Any?>, factory3: CoroutineScope.() -> Deferred<Any?>): Triple<Any?, Any?, Any?> =
        coroutineScope {
            // 同時に実行させるため，awaitする前にすべてのDeferredを生成しておく．
            val deferred1 = factory1()
            val deferred2 = factory2()
            val deferred3 = factory3()
            // Results keep argument order no matter which task finishes first. Each element is
            // Any?, so callers must cast to the type their block returned.
            Triple(deferred1.await(), deferred2.await(), deferred3.await())
        }

/**
 * [factory1], [factory2], [factory3], [factory4]の処理を並列実行する．
 */
@Suppress("unused")
suspend fun parallelQuadruple(
        factory1: CoroutineScope.() -> Deferred<Any?>,
        factory2: CoroutineScope.() -> Deferred<Any?>,
        factory3: CoroutineScope.() -> Deferred<Any?>,
        factory4: CoroutineScope.() -> Deferred<Any?>
): Quadruple<Any?, Any?, Any?, Any?> = coroutineScope {
    // As in the smaller versions, every factory is called before any await so the four tasks
    // overlap.
    val deferred1 = factory1()
    val deferred2 = factory2()
    val deferred3 = factory3()
    val deferred4 = factory4()
    // Quadruple holds the results in factory order. A null result stays null in its slot and does
    // not stand for failure, since failures throw instead.
    Quadruple(deferred1.await(), deferred2.await(), deferred3.await(), deferred4.await())
}

/**
 * [factory1], [factory2], [factory3], [factory4], [factory5]の処理を並列実行する．
 */
internal suspend fun parallelFive(
        factory1: CoroutineScope.() -> Deferred<Any?>,
        factory2: CoroutineScope.() -> Deferred<Any?>,
        factory3: CoroutineScope.() -> Deferred<Any?>,
        factory4: CoroutineScope.() -> Deferred<Any?>,
        factory5: CoroutineScope.() -> Deferred<Any?>
): Quintuple<Any?, Any?, Any?, Any?, Any?> = coroutineScope {
    // Calling factory1 to factory5 in order only starts the tasks. Which task finishes first
    // depends on the dispatcher each factory chose.
    val deferred1 = factory1()
    val deferred2 = factory2()
    val deferred3 = factory3()
    val deferred4 = factory4()
    val deferred5 = factory5()
    // If a task is cancelled or throws, its await throws. The tuple is never built, and the other
    // children are cancelled by the scope.
    Quintuple(deferred1.await(), deferred2.await(), deferred3.await(), deferred4.await(), deferred5.await())
}

/**
 * [factory1], [factory2], [factory3], [factory4], [factory5], [factory6]の処理を並列実行する．
 */
internal suspend fun parallelSix(
        factory1: CoroutineScope.() -> Deferred<Any?>,
        factory2: CoroutineScope.() -> Deferred<Any?>,
        factory3: CoroutineScope.() -> Deferred<Any?>,
        factory4: CoroutineScope.() -> Deferred<Any?>,
        factory5: CoroutineScope.() -> Deferred<Any?>,
        factory6: CoroutineScope.() -> Deferred<Any?>
): Hexatruple<Any?, Any?, Any?, Any?, Any?, Any?> = coroutineScope {
    // Each factory is called exactly once, so six async children exist before the first await
    // suspends.
    val deferred1 = factory1()
    val deferred2 = factory2()
    val deferred3 = factory3()
    val deferred4 = factory4()
    val deferred5 = factory5()
    val deferred6 = factory6()
    // Hexatruple positions match the factory numbers, so the result of factory6 is the sixth
    // element.
    Hexatruple(deferred1.await(), deferred2.await(), deferred3.await(), deferred4.await(), deferred5.await(), deferred6.await())
}

/**
 * [factory1], [factory2], [factory3], [factory4], [factory5], [factory6], [factory7]の処理を並列実行する．
 */
internal suspend fun parallelSeven(
        factory1: CoroutineScope.() -> Deferred<Any?>,
        factory2: CoroutineScope.() -> Deferred<Any?>,
        factory3: CoroutineScope.() -> Deferred<Any?>,
        factory4: CoroutineScope.() -> Deferred<Any?>,
        factory5: CoroutineScope.() -> Deferred<Any?>,
        factory6: CoroutineScope.() -> Deferred<Any?>,
        factory7: CoroutineScope.() -> Deferred<Any?>
): Septuple<Any?, Any?, Any?, Any?, Any?, Any?, Any?> = coroutineScope {
    // All seven tasks are started before any await, keeping them concurrent.
    val deferred1 = factory1()
    val deferred2 = factory2()
    val deferred3 = factory3()
    val deferred4 = factory4()
    val deferred5 = factory5()
    val deferred6 = factory6()
    val deferred7 = factory7()
    // The total time is about that of the slowest of the seven tasks. With tasks of 100 to 700 ms,
    // it is about 700 ms.
    Septuple(deferred1.await(), deferred2.await(), deferred3.await(), deferred4.await(), deferred5.await(), deferred6.await(), deferred7.await())
}

/**
 * [block]を[dispatcher]で[async]する関数を返す．
 *
 * 返した関数はparallel系の関数の引数として渡せる．
 */
fun asyncOn(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Any?): CoroutineScope.() -> Deferred<Any?> = {
    async(dispatcher, block = block)
}

/**
 * [block]を[Dispatchers.Default]で[async]する関数を返す．
 *
 * 返した関数はparallel系の関数の引数として渡せる．
 */
fun asyncOnDefault(block: suspend CoroutineScope.() -> Any?): CoroutineScope.() -> Deferred<Any?> = {
    async(Dispatchers.Default, block = block)
}

/**
 * CoroutineScopeを拡張する．
 *
 * [block]を[Dispatchers.Main]で[launch]する．
 */
fun CoroutineScope.launchOnMain(block: suspend CoroutineScope.() -> Unit) = launch(Dispatchers.Main, block = block)

/**
 * 空の[Job]を返す．キャンセルする前の初期値として使う．
 */
fun getJob(): Job = Job().apply { complete() }
