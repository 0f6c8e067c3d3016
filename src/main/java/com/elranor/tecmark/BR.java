package com.elranor.tecmark;

/**
 * The databinding BR class for ViewModels
 */

public class BR {
    /**
     * Id 0 refreshes every binding. The other ids each name one bindable variable.
     */
    public static final int _all = 0;

    public static final int advertisement = 1;

    public static final int offer = 2;

    public static final int store = 3;
}
