/*
 * Plain JUnit checks of the email and password rules, needing no Android runtime.
 */
package com.elranor.tecmark.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The field rules that sign-up and join check before anything goes to the server. */
public class ValidationUtilsTest {

    @Test
    public void emailNeedsATopLevelDomainOfTwoLettersAndNoDoubleDots() {
        // A plus sign, a dot in the local part and a subdomain are accepted; a one-letter domain
        // ending, two dots in a row, a missing @ and an empty string are rejected.
        assertTrue(ValidationUtils.isEmailValid("eve+rewards.fox@mail.example.com"));
        assertFalse(ValidationUtils.isEmailValid("eve@example.c"));
        assertFalse(ValidationUtils.isEmailValid("eve..fox@example.com"));
        assertFalse(ValidationUtils.isEmailValid("eve.example.com"));
        assertFalse(ValidationUtils.isEmailValid(""));
    }

    @Test
    public void passwordHasSixToFiftyCharacters() {
        // Both ends are tested: 5 and 51 characters fail, 6 and 50 pass; new String(new
        // char[n]).replace('\0', 'a') builds n letters a.
        assertFalse(ValidationUtils.isPasswordValid("12345"));
        assertTrue(ValidationUtils.isPasswordValid("123456"));
        assertTrue(ValidationUtils.isPasswordValid(new String(new char[50]).replace('\0', 'a')));
        assertFalse(ValidationUtils.isPasswordValid(new String(new char[51]).replace('\0', 'a')));
    }
}
