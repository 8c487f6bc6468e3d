/*
 * Base for preference helpers that gives subclasses two private SharedPreferences stores, one
 * named from a fixed prefix plus the app package name and one under a fixed name of its own. Each
 * call asks the Context for the store again instead of keeping it.
 */
package com.rendarex.data.helper;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class AbstractPreferences {

    private static final String CONCERT_LIVE_PREFERENCES = "RendaRexPreferences";
    private static final String ARUBA_PREFERENCES = "PREF_UNIQUE_ID";

    public static final String DEFAULT_EMPTY_STRING = "";
    public static final int DEFAULT_EMPTY_INT = 0;

    private final Context context;

    public AbstractPreferences(Context context) {
        this.context = context;
    }

    protected SharedPreferences getPreferences() {
        return context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
    }

    protected SharedPreferences getArubaPreferences() {
        return context.getSharedPreferences(ARUBA_PREFERENCES, Context.MODE_PRIVATE);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Public and not final, so a subclass override also changes which store getPreferences()
     * opens.
     */
    public String getPreferencesName() {
        // For example, package "com.example.app" gives "RendaRexPreferencescom.example.app".
        // Changing either part leaves earlier saved values unreachable.
        return CONCERT_LIVE_PREFERENCES + context.getPackageName();
    }
}
