package app.log

typealias Logger2 = logging.Logger2
typealias Logger = logging.Logger2
