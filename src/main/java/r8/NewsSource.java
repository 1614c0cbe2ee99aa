// Firebase Remote Config's FirebaseRemoteConfig under the name that the continuation written in Java keeps it in; that class has
// no constructor to extend, and the continuation only names the type.
package r8;

public final class NewsSource {
    private NewsSource() {
    }
}
