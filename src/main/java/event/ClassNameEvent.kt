// The app's own bus event (missing from the first commit; written from its callers): a like/collect change of
// item id, posted on channels "2".."4" by the screen named classNameFrom, with the new status and count.
package event

class ClassNameEvent(val id: Int?, val status: Boolean, val classNameFrom: String, val quantity: Int = 0)
