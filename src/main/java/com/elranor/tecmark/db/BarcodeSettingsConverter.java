/*
 * Lets Room store a list of BarcodeForScreen in one text column by serializing it to JSON with
 * Gson and parsing it back. Null passes through as null in both directions.
 */
package com.elranor.tecmark.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elranor.tecmark.api.models.BarcodeForScreen;

import java.lang.reflect.Type;
import java.util.List;

public class BarcodeSettingsConverter {
    @TypeConverter
    public String fromBarcodeSettings(List<BarcodeForScreen> barcodeSettings) {
        if (barcodeSettings == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so parsing yields BarcodeForScreen objects
        // rather than generic maps.
        Type type = new TypeToken<List<BarcodeForScreen>>() {
        }.getType();
        String json = gson.toJson(barcodeSettings, type);
        return json;
    }

    @TypeConverter
    public List<BarcodeForScreen> toBarcodeSettings(String barcodeSettingsString) {
        if (barcodeSettingsString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<BarcodeForScreen>>() {
        }.getType();
        List<BarcodeForScreen> barcodeSettings = gson.fromJson(barcodeSettingsString, type);
        return barcodeSettings;
    }
}
