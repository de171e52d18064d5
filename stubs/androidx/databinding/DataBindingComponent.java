// Stand-in for androidx.databinding's runtime (not served on any reachable registry).
// The real interface is generated per app and holds the adapter instances; this app binds only
// through static adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
