/*
 * A Gson adapter that writes a DateTime as an ISO 8601 string and parses one back. JSON null maps
 * to a null DateTime in both directions.
 */
package com.elranor.tecmark.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.io.IOException;

/**
 * Dates travel as ISO 8601 strings, e.g. "2024-05-31T23:59:59.000Z"; the offset may be left out.
 */
public class DateTimeAdapter extends TypeAdapter<DateTime> {

    private static final DateTimeFormatter PRINTER = ISODateTimeFormat.dateTime();
    /**
     * withOffsetParsed keeps the offset written in the text as the zone of the result, so the
     * value is not moved into the default zone.
     */
    private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

    @Override
    public void write(JsonWriter out, DateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(PRINTER.print(value));
        }
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
        // A null token has to be consumed with nextNull. Otherwise the reader stays on it and
        // nextString throws.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return PARSER.parseDateTime(in.nextString());
    }
}
