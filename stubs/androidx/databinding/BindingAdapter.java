// Stand-in for androidx.databinding's runtime (not served on any reachable registry).
// Marks the adapters of andrew/BindingAdaptersKt.kt; the generated code would call them, nothing reads it.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
