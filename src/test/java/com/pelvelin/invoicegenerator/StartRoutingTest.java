/*
 * Verifies the launch routing of StartActivity: before the intro flag is stored it forwards to
 * DisclosureActivity, and after it is stored, to MainActivity.
 */
package com.pelvelin.invoicegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zipoapps.premiumhelper.ui.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    /**
     * Builds a new StartActivity through its full lifecycle, requires that it finishes at once,
     * and returns the class name of the activity it started; because each call builds a fresh
     * instance, the second call sees the flag written in between.
     */
    private String nextScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(start.isFinishing());
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startGoesToTheIntroUntilItIsCompleteThenToTheMainScreen() {
        assertEquals("com.pelvelin.invoicegenerator.activity.DisclosureActivity", nextScreen());
        // The flag PremiumUtils.finishIntroAndNavigate writes when the intro is agreed to.
        com.zipoapps.premiumhelper.b.a.a().e.l("intro_complete", Boolean.TRUE);
        assertEquals("com.pelvelin.invoicegenerator.activity.MainActivity", nextScreen());
    }
}
