package resolution;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;

/**
 * kotlin-reflect's TypeParameterResolver.
 */
public interface TypeVariableResolver extends TypeParameterResolver {
}
