package vd

typealias d_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
