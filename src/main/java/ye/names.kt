package ye

// The short names under which CompatUtils reaches kotlin-reflect's type system context and markers.
typealias n_2 = kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
typealias i_2 = kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
typealias h_2 = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
