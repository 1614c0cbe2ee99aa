package ta

/** Stand-in for the library class that CompatUtils.create builds from an Int; nothing else of it is used. */
class a_2(val i: Int)
