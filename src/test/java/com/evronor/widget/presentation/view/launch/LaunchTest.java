/*
 * Checks the launch path. The entry activity starts CloseActivity and finishes itself.
 * CloseActivity, built from that same intent, shows a single content child and finishes on Back.
 */
package com.evronor.widget.presentation.view.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensTheClosedScreenAndBackLeaves() {
        EntryPointActivity entry = Robolectric.buildActivity(EntryPointActivity.class).setup().get();
        // getNextStartedActivity returns the intent the entry screen started during setup, and
        // that intent is then used to build the next screen.
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(CloseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(entry.isFinishing());

        ActivityController<CloseActivity> close = Robolectric.buildActivity(CloseActivity.class, next).setup();
        // One child under android.R.id.content means the screen set exactly one content view.
        assertEquals(1, ((ViewGroup) close.get().findViewById(android.R.id.content)).getChildCount());
        assertFalse(close.get().isFinishing());
        close.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(close.get().isFinishing());
    }
}
