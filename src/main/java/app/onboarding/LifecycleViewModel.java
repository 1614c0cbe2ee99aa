package app.onboarding;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.x0_2;

/**
 * Concrete subclasses must implement both load() and getLifecycleOwner().
 */
public abstract class LifecycleViewModel extends x0_2 implements Loadable {
  public abstract c0_2 getLifecycleOwner();
}
