package app.datetime

typealias DateTimeGetter = datetime.DateTimeGetter
