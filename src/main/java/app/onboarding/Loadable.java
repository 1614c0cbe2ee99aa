/*
 * Declares a single no-argument load operation; LifecycleViewModel implements this contract.
 */
package app.onboarding;

public interface Loadable {
  void load();
}
