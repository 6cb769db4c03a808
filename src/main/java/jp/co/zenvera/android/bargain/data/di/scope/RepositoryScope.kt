package jp.co.zenvera.android.bargain.data.di.scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Scope

/** Repository用のスコープ */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RepositoryScope
