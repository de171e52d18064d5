package app.annotations

/**
 * 标记注解，只能用于注解类
 * Marker annotation for annotation classes
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
@KotlinTarget(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
annotation class TargetMarkerAnnotation
