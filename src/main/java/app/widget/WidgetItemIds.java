/*
 * Lists the fifteen grid slot ids in a fixed order: four, five, one and five from the four groups,
 * with neither fixed id included. Arrays.asList gives a fixed-size list, so set works but add or
 * remove throws UnsupportedOperationException.
 */
package app.widget;

import java.util.Arrays;

import java.util.List;

public final class WidgetItemIds {

    public static final List<WidgetItemId> items = Arrays.asList(new WidgetItemId[]{
            WidgetItemId.item1_1,
            WidgetItemId.item1_2,
            WidgetItemId.item1_3,
            WidgetItemId.item1_4,
            WidgetItemId.item2_1,
            WidgetItemId.item2_2,
            WidgetItemId.item2_3,
            WidgetItemId.item2_4,
            WidgetItemId.item2_5,
            WidgetItemId.item3_1,
            WidgetItemId.item4_1,
            WidgetItemId.item4_2,
            WidgetItemId.item4_3,
            WidgetItemId.item4_4,
            WidgetItemId.item4_5
    });
    // The same list under the name the pin dialog reads it by.
    public static final List<WidgetItemId> all = items;
}
