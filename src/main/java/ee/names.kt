package ee

// The short name under which CompatUtils reaches kotlin-reflect's FqName.
typealias c_2 = kotlin.reflect.jvm.internal.impl.name.FqName
typealias FqName = kotlin.reflect.jvm.internal.impl.name.FqName
