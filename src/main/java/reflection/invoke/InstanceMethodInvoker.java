/*
 * An UnsafeAllocator whose v calls l with the class, then invokes the stored Method on the stored
 * target with the class as its only argument. It returns the result cast to T without a check.
 */
package reflection.invoke;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InstanceMethodInvoker extends UnsafeAllocator {
  public final Method method;
  public final Object target;

  public InstanceMethodInvoker(Object target, Method method) {
    super(0);
    this.method = method;
    this.target = target;
  }

  @Override
  public final <T> T v(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
    l(cls);
    return (T) method.invoke(target, cls);
  }
}
