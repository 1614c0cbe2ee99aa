/*
 * Event type for the photo screen; Reload is its one shared instance.
 */
package com.evronor.widget.presentation.view.home.photo;

public abstract class PhotoUiEvent {

    public static final class Reload extends PhotoUiEvent {

        public static final Reload INSTANCE = new Reload();
    }
}
