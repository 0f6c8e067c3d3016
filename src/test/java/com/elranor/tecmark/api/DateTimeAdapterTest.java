/*
 * Round-trips Joda DateTime values through a Gson that has DateTimeAdapter registered. Writing
 * gives an ISO-8601 UTC string with milliseconds, reading accepts that form or a bare date, and
 * JSON null reads as null.
 */
package com.elranor.tecmark.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

public class DateTimeAdapterTest {

    private final Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeAdapter()).create();

    @Test
    public void readsAndWritesIsoDates() {
        DateTime endDate = new DateTime(2024, 5, 31, 23, 59, 59, DateTimeZone.UTC);
        assertEquals("\"2024-05-31T23:59:59.000Z\"", gson.toJson(endDate));
        // Compared by millis because the parsed value may carry another zone than the UTC
        // original, which DateTime.equals would treat as different.
        assertEquals(endDate.getMillis(), gson.fromJson("\"2024-05-31T23:59:59.000Z\"", DateTime.class).getMillis());
        // A date without time or offset, as a birth date may come.
        assertEquals(15, gson.fromJson("\"1990-07-15\"", DateTime.class).getDayOfMonth());
        assertNull(gson.fromJson("null", DateTime.class));
    }
}
