// Stand-in for androidx.databinding's runtime (not served on any reachable registry).
// Marks the binding variables (the mM/mModel fields of app/databinding); read by nobody at run time.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
    String[] value() default {};
}
