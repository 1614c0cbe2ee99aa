package time

typealias DateTimeGetter = datetime.DateTimeGetter
