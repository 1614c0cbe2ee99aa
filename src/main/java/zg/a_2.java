package zg;

import org.koin.core.registry.ScopeRegistry;

/**
 * Koin's ScopeRegistry under its short name: c is the root scope's qualifier.
 */
public final class a_2 {
    public static final yg.b_2 c = new yg.b_2(ScopeRegistry.Companion.getRootScopeQualifier());
}
