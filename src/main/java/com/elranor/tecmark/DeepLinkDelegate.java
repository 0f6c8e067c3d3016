/*
 * Wraps DeepLinkDispatch's BaseDeepLinkDelegate so it searches the app and library deep-link
 * registries, passed as one list with the app registry first. The second constructor also forwards
 * a map of request parameter overrides to the base class. The dispatch itself happens in the
 * inherited dispatchFrom.
 */
package com.elranor.tecmark;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.elranor.tecmark.di.AppDeepLinkModuleRegistry;
import com.elranor.tecmark.di.LibraryDeepLinkModuleRegistry;

import java.util.Arrays;
import java.util.Map;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
    public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry, LibraryDeepLinkModuleRegistry libraryDeepLinkModuleRegistry) {
        super(Arrays.<BaseRegistry>asList(appDeepLinkModuleRegistry, libraryDeepLinkModuleRegistry));
    }

    public DeepLinkDelegate(AppDeepLinkModuleRegistry appDeepLinkModuleRegistry, LibraryDeepLinkModuleRegistry libraryDeepLinkModuleRegistry, Map<String, String> requestParameterOverrides) {
        super(Arrays.<BaseRegistry>asList(appDeepLinkModuleRegistry, libraryDeepLinkModuleRegistry), requestParameterOverrides);
    }
}
