/*
 * Memberless marker for classes or properties that may repeat on one element and is dropped after
 * compilation.
 */
package parcelize

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Repeatable
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
@Retention(AnnotationRetention.SOURCE)
annotation class TypeParceler
