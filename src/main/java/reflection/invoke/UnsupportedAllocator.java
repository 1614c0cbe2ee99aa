/*
 * An UnsafeAllocator whose v throws UnsupportedOperationException naming the requested class.
 */
package reflection.invoke;

public final class UnsupportedAllocator extends UnsafeAllocator {
  @Override
  public final <T> T v(Class<T> cls) {
    throw new UnsupportedOperationException("Cannot allocate " + cls);
  }

  public UnsupportedAllocator() {
    super(0);
  }
}
