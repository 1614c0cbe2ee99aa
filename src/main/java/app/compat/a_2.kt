package app.compat

/** The short name under which a caller imports [CompatUtils]' helpers. */
typealias a_2 = n4.a_2
