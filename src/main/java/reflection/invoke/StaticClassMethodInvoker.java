/*
 * An UnsafeAllocator whose v calls l, then invokes the stored static Method with the requested
 * class and Object.class as arguments.
 */
package reflection.invoke;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticClassMethodInvoker extends UnsafeAllocator {
  public final Method method;

  public StaticClassMethodInvoker(Method method) {
    super(0);
    this.method = method;
  }

  @Override
  public final <T> T v(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
    l(cls);
    return (T) method.invoke(null, cls, Object.class);
  }
}
