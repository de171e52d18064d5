// Stand-in for androidx.databinding's runtime (not served on any reachable registry).
// Marker annotation carried by KeepMarker.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface BindingBuildInfo {
}
