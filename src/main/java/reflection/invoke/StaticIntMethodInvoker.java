/*
 * An UnsafeAllocator whose v calls l, then invokes the stored static Method with the requested
 * class and the stored int, boxed to Integer, as arguments.
 */
package reflection.invoke;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticIntMethodInvoker extends UnsafeAllocator {
  public final Method method;
  public final int argument;

  public StaticIntMethodInvoker(int argument, Method method) {
    super(0);
    this.method = method;
    this.argument = argument;
  }

  @Override
  public final <T> T v(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
    l(cls);
    return (T) method.invoke(null, cls, argument);
  }
}
