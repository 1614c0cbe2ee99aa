package rd

typealias e_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
