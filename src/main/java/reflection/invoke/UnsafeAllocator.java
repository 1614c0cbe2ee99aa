package reflection.invoke;

import java.lang.reflect.Modifier;

/**
 * Base of the reflection allocators of this package: v builds
 * an instance of a class without its constructor, l refuses interfaces and abstract classes.
 */
public abstract class UnsafeAllocator {
    public final int kind;

    public UnsafeAllocator(int kind) {
        this.kind = kind;
    }

    public abstract <T> T v(Class<T> cls) throws Exception;

    public static void l(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }
}
