package m9

typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
