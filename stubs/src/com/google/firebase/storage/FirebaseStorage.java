// Stand-in for Firebase Storage (FirebaseStorage), not the real library.
package com.google.firebase.storage;

/**
 * Reads stored objects over HTTP from the file server whose base address is the system property
 * {@code stub.server.url} (objects under {@code <base>/storage/<path>}).
 */
public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static String baseUrl() {
        String base = System.getProperty("stub.server.url");
        if (base == null) throw new IllegalStateException("stub.server.url is not set");
        return base;
    }
}
