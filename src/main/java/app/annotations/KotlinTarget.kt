package app.annotations

/**
 * kotlin注解目标域
 * Kotlin annotation targets allowed for the annotated annotation class
 *
 * @param allowedTargets allowed annotation targets
 * */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
@TargetMarkerAnnotation
@MustBeDocumented
@KotlinTarget(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
annotation class KotlinTarget(val allowedTargets: Array<AnnotationTarget>)
