// The app's own event type (missing from the first commit; written from its one caller): the payload
// type of BaseLayoutFragment.onEvent. It is not an event of the app's bus (event.EventBus): those
// (ClassNameEvent, ContentEvent) carry no type parameter, and nothing posts or reads a MessageEvent.
package event

class MessageEvent<T>
