/*
 * Builds a WidgetState from a JSONObject. It reads the id string and the type code, finds the
 * first WidgetType whose value equals that code, then reads aid and an optional uri.
 */
package app.widget.impl;

import app.widget.AppWidgetId;
import app.widget.WidgetItemId;
import app.widget.WidgetState;
import app.widget.WidgetType;

import android.net.Uri;

import java.util.NoSuchElementException;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class WidgetItemJsonParser {

  public static final WidgetState parse(JSONObject json) throws JSONException {
    final WidgetItemId id = new WidgetItemId(json.getString("id"));
    int typeCode = json.getInt("type");
    // Resolve the stored type code to its enum constant
    for (WidgetType type : WidgetType.values()) {
      if (type.value == typeCode) {
        // aid is read only after a type matches, so an unknown code throws NoSuchElementException
        // even when aid is missing.
        AppWidgetId appWidgetId = new AppWidgetId(json.getInt("aid"));
        // A missing, empty or whitespace-only uri yields a null Uri.
        String widgetUri = json.optString("uri", "");
        final WidgetState item = new WidgetState(
            id,
            type,
            appWidgetId,
            StringsKt.isBlank(widgetUri) ? null : Uri.parse(widgetUri),
            16);

        return item;
      }
    }
    throw new NoSuchElementException("Array contains no element matching the predicate.");
  }
}
