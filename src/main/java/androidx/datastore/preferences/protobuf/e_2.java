package androidx.datastore.preferences.protobuf;

/**
 * An outlined string concatenation: l joins its three parts in order.
 */
public final class e_2 {
    public static String l(String first, String second, String third) {
        return first + second + third;
    }
}
