package app.auth;

/** Gives the signed-in user's token to storage requests (Firebase Auth's interop provider, not served here). */
public interface AuthProvider {
}
