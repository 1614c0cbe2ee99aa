package sg;

import definition.DefinitionKind;

/**
 * DefinitionKind under the short name of the Koin modules in Java.
 */
public enum b_2 {
    Singleton(DefinitionKind.Singleton),
    Factory(DefinitionKind.Factory),
    Scoped(DefinitionKind.Scoped);

    public final DefinitionKind kind;

    b_2(DefinitionKind kind) {
        this.kind = kind;
    }
}
