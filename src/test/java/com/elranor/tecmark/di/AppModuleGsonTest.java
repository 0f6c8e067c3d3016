/*
 * Checks the Gson that AppModule provides. A boolean field reads true from JSON true, the number 1
 * or the string "1", and false from 0 or the string "true". A boxed Boolean stays null for JSON
 * null, and DateTime fields parse through the ISO adapter.
 */
package com.elranor.tecmark.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elranor.tecmark.api.models.BaseResponse;
import com.elranor.tecmark.api.models.Offer;
import com.google.gson.Gson;

import org.junit.Test;

public class AppModuleGsonTest {

    private final Gson gson = new AppModule().provideGson();

    @Test
    public void booleansArriveAsBooleansNumbersOrTheStringOne() {
        assertTrue(gson.fromJson("{\"success\":true}", BaseResponse.class).isSuccess());
        assertTrue(gson.fromJson("{\"success\":1}", BaseResponse.class).isSuccess());
        assertTrue(gson.fromJson("{\"success\":\"1\"}", BaseResponse.class).isSuccess());
        assertFalse(gson.fromJson("{\"success\":0}", BaseResponse.class).isSuccess());
        // The string "true" reads as false, so string values are not parsed as boolean words.
        assertFalse(gson.fromJson("{\"success\":\"true\"}", BaseResponse.class).isSuccess());
        // Boxed Boolean fields keep null when the value is null.
        assertNull(gson.fromJson("{\"isInstantReward\":null}", Offer.class).getInstantReward());
        assertTrue(gson.fromJson("{\"isInstantReward\":1}", Offer.class).getInstantReward());
    }

    @Test
    public void datesGoThroughTheDateTimeAdapter() {
        Offer offer = gson.fromJson("{\"endDate\":\"2024-05-31T23:59:59.000Z\"}", Offer.class);
        // A year of 2024 shows the ISO string was parsed into a DateTime instead of failing or
        // being left null.
        assertEquals(2024, offer.getEndDate().getYear());
    }
}
