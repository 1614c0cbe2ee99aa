package v

typealias a_2<K, V> = androidx.collection.ArrayMap<K, V>
