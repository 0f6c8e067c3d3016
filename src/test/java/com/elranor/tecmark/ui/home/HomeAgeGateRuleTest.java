/*
 * Checks HomeViewModel.checkIfUserIsAgeGated against a bare User, with no screen. The
 * navigate-to-edit-account LiveData stays unset while the gate is off or both opt-ins are
 * answered. It becomes true once the gate is on and an opt-in is left null.
 */
package com.elranor.tecmark.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.elranor.tecmark.db.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The age gate sends a member to edit account only while it is on and an opt-in is unanswered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeAgeGateRuleTest {

    @Test
    public void anUnansweredOptInUnderAnActiveGateRedirects() {
        HomeViewModel model = new HomeViewModel(null, null);
        User user = new User();
        user.setAgeGateEnabled(true);
        user.setTobaccoOptIn(false);
        user.setAlcoholOptIn(true);
        // With the gate on, tobacco false and alcohol true, both opt-ins are answered, so there is
        // no redirect; false counts as an answer.
        model.checkIfUserIsAgeGated(user);
        user.setAgeGateEnabled(false);
        user.setAlcoholOptIn(null);
        model.checkIfUserIsAgeGated(user);
        // Turning the gate off suppresses the redirect even though the alcohol opt-in is now null.
        assertNull(model.getShouldNavigateToEditAccountScreen().getValue());

        user.setAgeGateEnabled(true);
        model.checkIfUserIsAgeGated(user);
        // The same user with the gate back on and alcohol still null triggers the redirect.
        assertEquals(true, model.getShouldNavigateToEditAccountScreen().getValue());
    }
}
