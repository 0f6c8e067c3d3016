/*
 * Checks store phone formatting under Robolectric, with the plain Application configured so the
 * app's own application class is not run.
 */
package com.elranor.tecmark.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TecmarkPhoneNumberUtilTest {

    @Test
    public void storePhoneNumbersAreStrippedToDigitsAndGrouped() {
        // Dots are dropped and ten digits are grouped as area code, three digits, dash, four
        // digits; six digits stop at "(555) 444"; null yields null.
        assertEquals("(555) 444-3333", TecmarkPhoneNumberUtil.formatStorePhoneNumber("555.444.3333"));
        assertEquals("(555) 444", TecmarkPhoneNumberUtil.formatStorePhoneNumber("555444"));
        assertNull(TecmarkPhoneNumberUtil.formatStorePhoneNumber(null));
    }
}
