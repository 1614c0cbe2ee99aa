package app.versions;

import android.content.Context;

import app.component.Dependency;

public final class LibraryVersions {

    public interface VersionNameProvider<T> {
        /**
         * Provides the library's version name.
         *
         * @param context Current context
         * @return the version name
         */
        String provideName(Context context);
    }

    /**
     * Create a component that registers the version of the library.
     *
     * @param libraryName the name of the library.
     * @param version     the version string
     */
    public static app.component.Component<?> createLibraryVersion(String libraryName, String version) {
        // Built eagerly, so a null name or version throws NullPointerException here rather than
        // when the component is resolved.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        app.component.Component.Builder builder = app.component.Component.a(LibraryInfo.class);
        builder.e = 1;
        builder.f = new FixedValueFactory(2, libraryVersion);
        return builder.b();
    }

    /**
     * Creates a component that registers the version name of the library, read through the provider.
     *
     * @param libraryName the name of the library.
     * @param provider    provides version name.
     */
    public static app.component.Component<?> createNameComponent(String libraryName, VersionNameProvider<Context> provider) {
        app.component.Component.Builder builder = app.component.Component.a(LibraryInfo.class);
        builder.e = 1;
        // Declares the Context dependency that kind 0 of RegistrationFactory fetches from the
        // container.
        builder.a(Dependency.b(Context.class));
        // Kind 0 selects the name-provider branch. The version name is read only when the
        // container builds the component.
        builder.f = new RegistrationFactory(0, provider, libraryName);
        return builder.b();
    }
}
