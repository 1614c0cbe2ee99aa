package app.onboarding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Concrete subclasses must implement both load() and getEvents().
 */
public abstract class LifecycleViewModel extends ViewModel implements Loadable {
  public abstract MutableLiveData getEvents();
}
