// Stand-in for Crashlytics' settings source, not the real library.
package reportsettings;

public interface SettingsHolder {
}
