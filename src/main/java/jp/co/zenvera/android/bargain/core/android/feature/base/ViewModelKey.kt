package jp.co.zenvera.android.bargain.core.android.feature.base

import dagger.MapKey
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Kept at runtime so Dagger can read it as a map key.
 */
@MapKey
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelKey
