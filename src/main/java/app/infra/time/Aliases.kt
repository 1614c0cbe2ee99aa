package app.infra.time

typealias DateTimeGetter = datetime.DateTimeGetter
