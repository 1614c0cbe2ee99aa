package app.time

typealias DateTimeGetter = datetime.DateTimeGetter
