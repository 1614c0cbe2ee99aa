/*
 * Writes a value as JSON by reflectively calling a stored method on its target, passing the
 * writer, the value and any extra arguments held by the base adapter.
 */
package widget.json;

import com.squareup.moshi.JsonWriter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReflectiveMethodAdapter extends MethodAdapterFactory.MethodAdapter {

	public ReflectiveMethodAdapter(Type type, Set set, Object target, Method method, int parameterCount, int argumentOffset, boolean nullable) {
		super(type, set, target, method, parameterCount, argumentOffset, nullable);
	}

	@Override
	public final void write(JsonWriter writer, Object value)
			throws InvocationTargetException {

		// writer and value first, then the extra arguments
		Object[] args = new Object[this.extraArgs.length + 2];
		args[0] = writer;
		args[1] = value;
		// With two extra arguments the array has length 4: writer, value, extra0, extra1.
		System.arraycopy(this.extraArgs, 0, args, 2, this.extraArgs.length);
		try {
			// Exceptions thrown by the method arrive wrapped in InvocationTargetException, which
			// write declares; an IllegalAccessException surfaces as an AssertionError.
			this.method.invoke(this.target, args);
		} catch (IllegalAccessException e) {
			throw new AssertionError();
		}
	}
}
