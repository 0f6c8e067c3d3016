/*
 * Caches the advertisement list as one JSON string under a single key in the app preferences.
 * Saving serializes the list with Gson; reading parses it back as an ArrayList of Advertisement.
 */
package com.elranor.tecmark.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.api.models.Advertisement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefsUtils {

    public static final String ADVERTISEMENTS_KEY = "advertisements_key";

    public static void saveAdvertisementsToSharedPrefs(List<Advertisement> advertisementsList) {
        Gson gson = new Gson();
        String json = gson.toJson(advertisementsList);
        // apply updates the in-memory preferences at once and writes to disk later.
        TecmarkApp.getPreferences().edit().putString(ADVERTISEMENTS_KEY, json).apply();
    }

    public static List<Advertisement> getAdvertisementsFromSharedPrefs() {
        Gson gson = new Gson();
        String json = TecmarkApp.getPreferences().getString(ADVERTISEMENTS_KEY, null);
        Type type = new TypeToken<ArrayList<Advertisement>>(){}.getType();
        // When nothing has been saved, json is null and Gson returns null, so callers must handle
        // a null list.
        return gson.fromJson(json, type);
    }
}
