package app.logging

typealias Logger2 = logging.Logger2
