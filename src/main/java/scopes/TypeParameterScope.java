package scopes;

import app.databinding.ViewBindingHolder;
import resolution.TypeVariableResolver;

/**
 * kotlin-reflect's JavaTypeResolver (final, built on the real context): the context and the resolver it is made of.
 */
public final class TypeParameterScope {
    public final ViewBindingHolder context;
    public final TypeVariableResolver typeParameterResolver;

    public TypeParameterScope(ViewBindingHolder context, TypeVariableResolver typeParameterResolver) {
        this.context = context;
        this.typeParameterResolver = typeParameterResolver;
    }
}
