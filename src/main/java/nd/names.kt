package nd

// The short name under which CompatUtils reaches kotlin-reflect's NoLookupLocation.
typealias c_2 = kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
