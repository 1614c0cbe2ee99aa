package a1;

import helpers.DefinitionHelper;

/**
 * DefinitionHelper under the short names of the Koin modules in Java: l0 is qualifierOf, W factoryOf.
 */
public final class a_2 {
    public static yg.b_2 l0(Enum value) {
        return DefinitionHelper.qualifierOf(value);
    }

    public static String W(wc.d_2 type, yg.b_2 qualifier, yg.b_2 scopeQualifier) {
        return DefinitionHelper.factoryOf(type, qualifier, scopeQualifier);
    }
}
