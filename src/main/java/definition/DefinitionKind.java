package definition;

import org.koin.core.definition.Kind;

/**
 * Koin's definition Kind as the Koin modules in Java name it.
 */
public enum DefinitionKind {
    Singleton(Kind.Singleton),
    Factory(Kind.Factory),
    Scoped(Kind.Scoped);

    public final Kind kind;

    DefinitionKind(Kind kind) {
        this.kind = kind;
    }
}
