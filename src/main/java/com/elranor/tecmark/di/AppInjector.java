/*
 * Builds the Dagger application component and injects the application, then watches activity
 * creation so each qualifying activity is injected and each FragmentActivity gets fragment
 * callbacks. Fragments marked Injectable are injected through the hosting activity's injector when
 * it has one, otherwise through the application's. init has to run before the activities it should
 * cover are created, since registered lifecycle callbacks only see later events.
 */
package com.elranor.tecmark.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elranor.tecmark.TecmarkApp;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

/**
 * Helper class to automatically inject activities and fragments if they implement
 * {@link Injectable} or {@link HasAndroidInjector}.
 */
public class AppInjector {

    /**
     * Only static members are used, so no instance is ever created.
     */
    private AppInjector() {}

    public static void init(TecmarkApp tecmarkApp) {
        // The application is injected before the callbacks are registered, so its members are set
        // by the time the first activity asks it for an injector.
        DaggerAppComponent.builder().application(tecmarkApp).build().inject(tecmarkApp);
        tecmarkApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Dispatched from inside the activity's super.onCreate, so the fields are set
                // before the rest of its onCreate reads them.
                handleActivity(activity);
            }

            // Only creation matters for injection; the remaining callbacks are empty because the
            // interface requires them.
            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    private static void handleActivity(Activity activity) {
        // Activities that implement neither interface are not injected here, but they still get
        // fragment callbacks below if they are FragmentActivity instances.
        if (activity instanceof HasAndroidInjector || activity instanceof Injectable) {
            AndroidInjection.inject(activity);
        }
        // The true argument registers the callbacks recursively, so fragments held by child
        // fragment managers are covered too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                              Bundle savedInstanceState) {
                                    if (f instanceof Injectable) {
                                        injectFragment(f);
                                    }
                                }
                            }, true);
        }
    }

    /**
     * Injects the fragment through the nearest injector: the hosting activity, then the
     * application.
     */
    private static void injectFragment(Fragment fragment) {
        Activity activity = fragment.getActivity();
        // When the host activity has no injector of its own, the cast below requires the
        // application to implement HasAndroidInjector.
        if (activity instanceof HasAndroidInjector) {
            ((HasAndroidInjector) activity).androidInjector().inject(fragment);
            // Returning here keeps the fragment from being injected a second time by the
            // application's injector.
            return;
        }
        ((HasAndroidInjector) activity.getApplication()).androidInjector().inject(fragment);
    }
}
