// Stand-in for Crashlytics' settings provider, not the real library.
package reportsettings;

public interface SettingsProvider extends SettingsHolder {
    Settings getSettings();

    final class Settings {
        public final SessionData sessionData;

        public Settings(SessionData sessionData) {
            this.sessionData = sessionData;
        }
    }

    final class SessionData {
        public final int maxEvents;

        public SessionData(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}
