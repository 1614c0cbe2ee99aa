package wc;

/**
 * reflect.KClass under the short name of the Koin modules in Java.
 */
public final class d_2 extends reflect.KClass {
    public d_2(kotlin.reflect.KClass kClass) {
        super(kClass);
    }
}
