// Stand-in for play-services-measurement-api's internal measurement interface, not the real library.
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    List<Bundle> getConditionalUserProperties(String name, String prefix);

    void clearConditionalUserProperty(String name);

    void logEvent(String origin, String name, Bundle bundle);

    Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal);

    void setUserProperty(String name, String prefix, Bundle bundle);

    long generateEventId();

    String getAppInstanceId();

    String getCurrentScreenName();

    int getMaxUserProperties(String origin);

    void setDefaultEventParameters(Bundle bundle);

    String getGmpAppId();

    String getSessionId();

    void setUserId(String userId);
}
