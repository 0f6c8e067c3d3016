// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.DeepLinkEntry (the library is not served
// in a version with the API this app calls). One link template and the activity it opens.
package com.airbnb.deeplinkdispatch;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeepLinkEntry {

    public enum Type {
        CLASS
    }

    private final String uriTemplate;
    private final Class<?> activityClass;

    /** Every entry here is of type CLASS with no method: the link starts the activity. */
    public DeepLinkEntry(String uriTemplate, Type type, Class<?> activityClass, String method) {
        this.uriTemplate = uriTemplate;
        this.activityClass = activityClass;
    }

    Class<?> getActivityClass() {
        return activityClass;
    }

    /**
     * Matches a link against the template: the same scheme and host (any case), the same number
     * of path segments, each equal or a {name} placeholder. Returns the placeholder values, those
     * of the template's query placeholders (key={name}) found in the link, or null when the link
     * does not match.
     */
    Map<String, String> getParameters(Uri uri) {
        Uri template = Uri.parse(uriTemplate);
        if (!template.getScheme().equalsIgnoreCase(uri.getScheme())
                || !template.getHost().equalsIgnoreCase(uri.getHost())) {
            return null;
        }
        List<String> templateSegments = template.getPathSegments();
        List<String> segments = uri.getPathSegments();
        if (templateSegments.size() != segments.size()) {
            return null;
        }
        Map<String, String> parameters = new HashMap<>();
        for (int i = 0; i < segments.size(); i++) {
            String templateSegment = templateSegments.get(i);
            if (isPlaceholder(templateSegment)) {
                parameters.put(placeholderName(templateSegment), segments.get(i));
            } else if (!templateSegment.equals(segments.get(i))) {
                return null;
            }
        }
        for (String key : template.getQueryParameterNames()) {
            String templateValue = template.getQueryParameter(key);
            String value = uri.getQueryParameter(key);
            if (isPlaceholder(templateValue) && value != null) {
                parameters.put(placeholderName(templateValue), value);
            }
        }
        return parameters;
    }

    private static boolean isPlaceholder(String part) {
        return part != null && part.length() > 2 && part.startsWith("{") && part.endsWith("}");
    }

    private static String placeholderName(String placeholder) {
        return placeholder.substring(1, placeholder.length() - 1);
    }
}
