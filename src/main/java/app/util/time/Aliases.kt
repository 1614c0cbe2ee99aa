package app.util.time

typealias DateTimeGetter = datetime.DateTimeGetter
