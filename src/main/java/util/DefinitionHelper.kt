@file:JvmName("DefinitionHelper")

package util

import org.json.JSONObject
import widget.alrovo.ContentFlagPayload

/**
 * Reads the content flag of Config/config.json: {"visible": true, "endEpoch": <epoch seconds>}.
 */
fun parseContentFlag(json: String): ContentFlagPayload {
    val obj = JSONObject(json)
    return ContentFlagPayload(obj.getBoolean("visible"), obj.getLong("endEpoch"))
}
