package delegates;

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;

/**
 * kotlin-reflect's lazy default type qualifiers: a kotlin.Lazy of JavaTypeQualifiersByElementType.
 */
public interface DefaultQualifierDelegate extends kotlin.Lazy<JavaTypeQualifiersByElementType> {
}
