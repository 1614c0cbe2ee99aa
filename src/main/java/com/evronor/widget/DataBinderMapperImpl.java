/*
 * Builds data-binding objects for eight layouts and maps their root tags back to layout ids.
 * getDataBinder turns a layout resource id into a local id through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag equals "layout/<name>_0" and constructs the binding class
 * named in the matching case. getLayoutId goes the other way, from that tag string to the resource
 * id through InnerLayoutIdLookup. Each layout needs a local id, an entry in both tables and a
 * switch case, with the same tag string in the table and in the case.
 */
package com.evronor.widget;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AnalogClockBinding;
import app.databinding.ArticleDetailBinding;
import app.databinding.DigitalClockBinding;
import app.databinding.ImageTextBinding;
import app.databinding.OnboardingBinding;
import app.databinding.RecyclerScrollBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.ShapeImageItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean a layout not handled here.
     */
    private static final int LAYOUT_CARDBOARDBOXDETAIL01FRAGMENT = 1;

    private static final int LAYOUT_CARDBOARDBOXDETAIL02FRAGMENT = 2;

    private static final int LAYOUT_CARDBOARDBOXFRAGMENT = 3;

    private static final int LAYOUT_FANWIDGETDETAILFRAGMENT = 4;

    private static final int LAYOUT_FANWIDGETFRAGMENT = 5;

    private static final int LAYOUT_MYWIDGETFRAGMENT = 6;

    private static final int LAYOUT_ONBOARDINGFRAGMENT = 7;

    private static final int LAYOUT_SETTINGSFRAGMENT = 8;

    // Maps a layout resource id to the local id of the binding built for it
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        // The eight resource ids map to the distinct local ids 1 to 8; each switch case below
        // relies on this mapping.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardboard_box_detail01_fragment, LAYOUT_CARDBOARDBOXDETAIL01FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardboard_box_detail02_fragment, LAYOUT_CARDBOARDBOXDETAIL02FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardboard_box_fragment, LAYOUT_CARDBOARDBOXFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fan_widget_detail_fragment, LAYOUT_FANWIDGETDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fan_widget_fragment, LAYOUT_FANWIDGETFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_widget_fragment, LAYOUT_MYWIDGETFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fragment, LAYOUT_ONBOARDINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    }

    /**
     * Returns a new binding for a known layout whose root carries the expected tag, throws when
     * that tag is missing or different, and returns null for any other layout id.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an unknown layoutId this yields 0, the if is skipped, and the method returns null
        // without looking at the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is only read for layouts in the table, so a tagless view of an unknown
            // layout still gives null rather than an exception.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.settings_fragment gives local id 8, the tag must equal
            // "layout/settings_fragment_0", and a SettingsBindingImpl is returned. A tag that is
            // not a String, or any other string, fails equals, so the case throws
            // IllegalArgumentException naming the layout and the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_CARDBOARDBOXDETAIL01FRAGMENT: {
                    if ("layout/cardboard_box_detail01_fragment_0".equals(tag)) {
                        return new AnalogClockBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cardboard_box_detail01_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDBOARDBOXDETAIL02FRAGMENT: {
                    if ("layout/cardboard_box_detail02_fragment_0".equals(tag)) {
                        return new DigitalClockBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cardboard_box_detail02_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDBOARDBOXFRAGMENT: {
                    if ("layout/cardboard_box_fragment_0".equals(tag)) {
                        return new ArticleDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cardboard_box_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FANWIDGETDETAILFRAGMENT: {
                    if ("layout/fan_widget_detail_fragment_0".equals(tag)) {
                        return new ShapeImageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fan_widget_detail_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FANWIDGETFRAGMENT: {
                    if ("layout/fan_widget_fragment_0".equals(tag)) {
                        return new OnboardingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fan_widget_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MYWIDGETFRAGMENT: {
                    if ("layout/my_widget_fragment_0".equals(tag)) {
                        return new RecyclerScrollBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_widget_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ONBOARDINGFRAGMENT: {
                    if ("layout/onboarding_fragment_0".equals(tag)) {
                        return new ImageTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGSFRAGMENT: {
                    if ("layout/settings_fragment_0".equals(tag)) {
                        return new SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the table, because every case in the switch
        // either returns or throws.
        return null;
    }

    /** The layout id for a root tag "layout/<name>_0", or 0 for a layout not handled here. */
    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0 instead of reaching HashMap.get.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the stored resource id; a tag not in the map, such as
        // "layout/settings_fragment_1", gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class: Java initializes it, and fills sKeys, on the first getLayoutId call with a
     * non-null tag, not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<>(8);

        static {
            sKeys.put("layout/cardboard_box_detail01_fragment_0", R.layout.cardboard_box_detail01_fragment);
            sKeys.put("layout/cardboard_box_detail02_fragment_0", R.layout.cardboard_box_detail02_fragment);
            sKeys.put("layout/cardboard_box_fragment_0", R.layout.cardboard_box_fragment);
            sKeys.put("layout/fan_widget_detail_fragment_0", R.layout.fan_widget_detail_fragment);
            sKeys.put("layout/fan_widget_fragment_0", R.layout.fan_widget_fragment);
            sKeys.put("layout/my_widget_fragment_0", R.layout.my_widget_fragment);
            sKeys.put("layout/onboarding_fragment_0", R.layout.onboarding_fragment);
            sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
        }
    }

    /**
     * Each call returns a new one-element list holding a new base-adapters mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
