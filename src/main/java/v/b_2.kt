package v

/** Stand-in for the hashes, entries and size of androidx.collection's SimpleArrayMap, which the library keeps package-private. */
class b_2<K, V> {
    @JvmField var k = IntArray(0)
    @JvmField var l = arrayOfNulls<Any>(0)
    @JvmField var m = 0
}
