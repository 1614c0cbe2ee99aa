/*
 * Supplies an instance on demand from a container, with the behaviour fixed by the kind given at
 * construction. LibraryVersions passes kind 0, a name provider as payload, and the library name as
 * tag.
 */
package app.versions;

import android.content.Context;
import android.os.Trace;

import app.component.ComponentContainer;

// Kind 0 builds a library version from a name provider; any other kind runs the wrapped component's factory inside a trace section.
public final class RegistrationFactory implements app.component.ComponentFactory {
    public final int kind;
    public final String tag;
    public final Object payload;

    public RegistrationFactory(int kind, Object payload, String tag) {
        this.kind = kind;
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object h(ComponentContainer container) {
        switch (kind) {
            case 0:
                String libraryName = this.tag;
                LibraryVersions.VersionNameProvider versionNameProvider = (LibraryVersions.VersionNameProvider) this.payload;
                String versionName = versionNameProvider.provideName((Context) container.a(Context.class));
                // Throws NullPointerException through the LibraryVersion constructor if the tag or
                // the provided name is null.
                return new LibraryVersion(libraryName, versionName);
            default:
                app.component.Component componentRegistrar = (app.component.Component) this.payload;
                try {
                    // The trace section is named by tag and closed in finally, so it ends even
                    // when the wrapped factory throws.
                    Trace.beginSection(tag);
                    Object h = componentRegistrar.f.h(container);
                    return h;
                } finally {
                    Trace.endSection();
                }
        }
    }
}
