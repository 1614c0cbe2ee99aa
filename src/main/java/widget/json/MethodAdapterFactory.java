package widget.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Moshi's AdapterMethodsFactory (package-private in Moshi): its AdapterMethod as the copies extend it.
 */
public final class MethodAdapterFactory {
    private MethodAdapterFactory() {
    }

    /**
     * One adapter method: target's method, and after its first arguments the adapters it takes (extraArgs).
     */
    public abstract static class MethodAdapter {
        public final Object target;
        public final Method method;
        public final JsonAdapter<?>[] extraArgs;

        public MethodAdapter(Type type, Set annotations, Object target, Method method, int parameterCount,
                             int argumentOffset, boolean nullable) {
            this.target = target;
            this.method = method;
            this.extraArgs = new JsonAdapter<?>[parameterCount - argumentOffset];
        }

        public abstract void write(JsonWriter writer, Object value) throws IOException, InvocationTargetException;
    }
}
