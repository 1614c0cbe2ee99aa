package app.versions;

import android.content.Context;

import k7.l_2;

import o8.q_2;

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
    public static k7.b_2<?> createLibraryVersion(String libraryName, String version) {
        // Built eagerly, so a null name or version throws NullPointerException here rather than
        // when the component is resolved.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        k7.b_2.a_2 builder = k7.b_2.a(LibraryInfo.class);
        builder.e = 1;
        builder.f = new q_2(2, libraryVersion);
        return builder.b();
    }

    /**
     * Creates a component that registers the version name of the library, read through the provider.
     *
     * @param libraryName the name of the library.
     * @param provider    provides version name.
     */
    public static k7.b_2<?> createNameComponent(String libraryName, VersionNameProvider<Context> provider) {
        k7.b_2.a_2 builder = k7.b_2.a(LibraryInfo.class);
        builder.e = 1;
        // Declares the Context dependency that kind 0 of RegistrationFactory fetches from the
        // container.
        builder.a(l_2.b(Context.class));
        // Kind 0 selects the name-provider branch. The version name is read only when the
        // container builds the component.
        builder.f = new RegistrationFactory(0, provider, libraryName);
        return builder.b();
    }
}
