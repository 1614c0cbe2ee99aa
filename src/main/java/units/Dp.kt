/*
 * Int.dp wraps the number in a WidgetConfig, so 16.dp gives WidgetConfig(16).
 */
package units

import dimension.WidgetConfig

val Int.dp: WidgetConfig
    get() = WidgetConfig(this)
