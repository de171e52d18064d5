// Stand-in for androidx.databinding's runtime (not served on any reachable registry).
// Base of ViewDataBinding and of model.CommentReplyModel. The real class keeps property-change
// callbacks registered through Observable; nothing in this app registers one, so the stand-in
// offers no registration and the notify calls have no one to tell.
package androidx.databinding;

public class BaseObservable {

    /** Tells observers that every property of this object changed (none can be registered here). */
    public void notifyChange() {
    }

    /** Tells observers that the property with this BR id changed (none can be registered here). */
    public void notifyPropertyChanged(int fieldId) {
    }
}
