/*
 * Two toolbar states, each a singleton subclass; callers compare against each INSTANCE by
 * equality, as PhotoToolbarUpdater does.
 */
package com.evronor.widget.presentation.view.home.photo;

public abstract class PhotoToolbarAction {

    public static final class SelectMode extends PhotoToolbarAction {
        public static final SelectMode INSTANCE = new SelectMode();
    }

    public static final class NormalMode extends PhotoToolbarAction {
        public static final NormalMode INSTANCE = new NormalMode();
    }
}
