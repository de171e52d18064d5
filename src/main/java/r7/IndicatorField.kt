/*
 * Marker for parameters and fields; SOURCE retention drops it at compile time, so reflection
 * cannot see it.
 */
package r7

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class IndicatorField
