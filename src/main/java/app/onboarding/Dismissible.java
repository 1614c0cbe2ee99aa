/*
 * Declares a single no-argument dismiss operation with no result.
 */
package app.onboarding;

public interface Dismissible {
  void dismiss();
}
