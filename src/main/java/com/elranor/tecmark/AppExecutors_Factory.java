/*
 * A Dagger factory for AppExecutors. One shared factory instance serves every caller, and each get
 * call builds a new AppExecutors through the no-argument constructor.
 */
package com.elranor.tecmark;

import dagger.internal.Factory;

public final class AppExecutors_Factory implements Factory<AppExecutors> {
    private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

    @Override
    public AppExecutors get() {
        return newInstance();
    }

    public static AppExecutors_Factory create() {
        return INSTANCE;
    }

    public static AppExecutors newInstance() {
        return new AppExecutors();
    }
}
