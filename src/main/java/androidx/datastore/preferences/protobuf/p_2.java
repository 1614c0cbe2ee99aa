package androidx.datastore.preferences.protobuf;

import java.lang.reflect.Modifier;

/**
 * Base of the reflection allocators in reflection.invoke (the shape of an unsafe allocator): v builds
 * an instance of a class without its constructor, l refuses interfaces and abstract classes.
 */
public abstract class p_2 {
    public final int kind;

    public p_2(int kind) {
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
