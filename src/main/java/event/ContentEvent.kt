// The app's own bus event (missing from the first commit; written from its callers): posted on channel "6"
// by the screen named classNameFrom when it published or deleted content.
package event

class ContentEvent(val classNameFrom: String)
