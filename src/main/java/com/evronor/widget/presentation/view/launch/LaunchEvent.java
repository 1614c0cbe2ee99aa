/*
 * Launch screen events; Started is the only event, as one shared instance.
 */
package com.evronor.widget.presentation.view.launch;

public abstract class LaunchEvent {

    public static final class Started extends LaunchEvent {
        public static final Started INSTANCE = new Started();
    }
}
