// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.BaseRegistry (the library is not served
// in a version with the API this app calls). It holds the registry's entries; the delegate matches
// links against their templates, so the match index and the replacement keys are not read.
package com.airbnb.deeplinkdispatch;

import java.util.List;

public abstract class BaseRegistry {

    final List<DeepLinkEntry> entries;

    public BaseRegistry(List<DeepLinkEntry> entries, byte[] matchIndex,
                        String[] pathSegmentReplacementKeys) {
        this.entries = entries;
    }
}
