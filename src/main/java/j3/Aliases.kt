package j3

typealias a_2<T> = app.event.LiveEvent<T>
typealias LiveEvent<T> = app.event.LiveEvent<T>
