package reflection.invoke;

import androidx.datastore.preferences.protobuf.p_2;

public final class UnsupportedAllocator extends p_2 {
  @Override
  public final <T> T v(Class<T> cls) {
    // Always throws; the message names the class that was requested.
    throw new UnsupportedOperationException("Cannot allocate " + cls);
  }

  public UnsupportedAllocator() {
    super(0);
  }
}
