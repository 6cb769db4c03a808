package jp.co.zenvera.android.bargain.legacy.di

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * Dagger map key annotation, kept at runtime and applicable to functions. Its value, the worker
 * class, is the key of the Map<Class<*>, Provider<ChildWorkerFactory>> that ZenveraWorkerFactory takes.
 */
@MapKey
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class WorkerKey(val value: KClass<*>)
