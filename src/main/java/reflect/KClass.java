package reflect;

/**
 * A Kotlin KClass as the Koin modules in Java pass it around.
 */
public class KClass {
    public final kotlin.reflect.KClass kClass;

    public KClass(kotlin.reflect.KClass kClass) {
        this.kClass = kClass;
    }
}
