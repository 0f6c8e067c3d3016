// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate (the library is not
// served in a version with the API this app calls). It finds the first entry, registry by registry,
// whose template matches the incoming link, and starts that entry's activity.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.Map;

public class BaseDeepLinkDelegate {

    private static final String TAG = "DeepLinkDelegate";
    /** Extra set to true on every intent started from a link. */
    private static final String IS_DEEP_LINK = "is_deep_link_flag";
    /** Extra holding the link that started the activity. */
    private static final String URI = "deep_link_uri";

    private final List<? extends BaseRegistry> registries;

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) {
        this.registries = registries;
    }

    /**
     * The map replaces configurable path segments; the templates here have none, so it is not
     * read.
     */
    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
                                Map<String, String> configurablePathSegmentReplacements) {
        this(registries);
    }

    public void dispatchFrom(Activity activity) {
        Intent sourceIntent = activity.getIntent();
        Uri uri = sourceIntent.getData();
        if (uri != null) {
            for (BaseRegistry registry : registries) {
                for (DeepLinkEntry entry : registry.entries) {
                    Map<String, String> parameters = entry.getParameters(uri);
                    if (parameters != null) {
                        Bundle extras = sourceIntent.getExtras() != null
                                ? new Bundle(sourceIntent.getExtras()) : new Bundle();
                        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                            extras.putString(parameter.getKey(), parameter.getValue());
                        }
                        extras.putString(URI, uri.toString());
                        Intent intent = new Intent(activity, entry.getActivityClass());
                        intent.setAction(sourceIntent.getAction());
                        intent.setData(uri);
                        intent.putExtras(extras);
                        intent.putExtra(IS_DEEP_LINK, true);
                        activity.startActivity(intent);
                        return;
                    }
                }
            }
        }
        Log.e(TAG, "No deep link entry matches " + uri);
    }
}
