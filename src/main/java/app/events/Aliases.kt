package app.events

typealias LiveEvent<T> = app.event.LiveEvent<T>
