/*
 * Keeps the event package's LiveEvent name pointing at app.event.LiveEvent.
 */
package event

typealias LiveEvent<T> = app.event.LiveEvent<T>
