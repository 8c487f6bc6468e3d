package net.pelvevik.android.core;

import android.content.Context;
import android.content.SharedPreferences;

import net.pelvevik.android.core.modules.Surface;

/**
 * Used to store data that needs to persist between instances of the SDK
 */
final class SharedPrefStore {
    private String primaryValue;
    private String secondaryValue;
    private String activeState;

    SharedPrefStore() { }

    /**
     * Get stored primary value
     * @param context Android context object
     * @return Primary value, if not found null is returned
     */
    public String getPrimary(Context context) {
        if (primaryValue == null) {
            primaryValue = readPref(context, Surface.decode(""));
        }
        return primaryValue;
    }

    /**
     * Gets a stored secondary value
     * @param context Android context object
     * @return Secondary value, if not found null is returned
     */
    public String getSecondary(Context context) {
        if (secondaryValue == null) {
            secondaryValue = readPref(context, Surface.decode(""));
        }
        return secondaryValue;
    }

    /**
     * Clear stored secondary value
     * @param context Android context object
     */
    public void clearSecondary(Context context) {
        secondaryValue = null;
        removePref(context, Surface.decode(""));
    }

    /**
     * Set primary value
     * @param context Android context object
     * @param value Primary value
     */
    public void setPrimary(Context context, String value) {
        primaryValue = value;
        savePref(context, Surface.decode(""), value);
    }

    /**
     * Clear stored primary value on disk
     * @param context Android context object
     */
    public void clearPrimary(Context context) {
        removePref(context, Surface.decode(""));
    }

    /**
     * Append stored value
     * @param context Android context object
     * @param name Stored value name
     * @param value Stored value mapped to name
     */
    public void appendPref(Context context, String name, String value) {
        String data = readPrimary(context);
        data = (data == null ? "" : data) + name + Surface.decode("") + value + Surface.decode("");
        savePref(context, Surface.decode(""), data);
    }

    /**
     * Set secondary value
     * @param context Android context object
     * @param value Secondary value
     */
    public void setSecondary(Context context, String value) {
        secondaryValue = value;
        savePref(context, Surface.decode(""), value);
    }

    /**
     * Gets the current active state in the SDK from disk
     * @param context Android context object
     * @return StatusRecord parsed from the stored active state
     */
    public StatusRecord getStatus(Context context) {
        if (activeState == null) {
            activeState = readPref(context, Surface.decode(""));
        }

        return StatusRecord.parse(activeState);
    }

    /**
     * Saves the current active state of the SDK to memory and disk to persist between instances
     * @param context Android context object
     * @param status StatusRecord object containing the current active state
     */
    public void setActiveState(Context context, StatusRecord status) {
        activeState = status.toString();
        savePref(context, Surface.decode(""), activeState);
    }

    /**
     * Reads the stored appended key-value pairs as a single String
     * @param context Android context object
     * @return Stored String, null if not found
     */
    public String readPrimary(Context context) {
        return readPref(context, Surface.decode(""));
    }

    /**
     * Saves a single key-value pair in a shared preference
     * @param context Android context object
     * @param name Shared preference key
     * @param value Value of the stored preference
     */
    private void savePref(Context context, String name, String value) {
        SharedPreferences.Editor tokenEditor = context.getSharedPreferences(Surface.decode(""), Context.MODE_PRIVATE).edit();
        tokenEditor.putString(name, value);
        tokenEditor.apply();
    }

    /**
     * Removes a single key-value pair in a shared preference
     * @param context Android context object
     * @param name Shared preference key
     */
    private void removePref(Context context, String name) {
        SharedPreferences.Editor tokenEditor = context.getSharedPreferences(Surface.decode(""), Context.MODE_PRIVATE).edit();
        tokenEditor.remove(name);
        tokenEditor.apply();
    }

    /**
     * Gets a value from a shared preference
     * @param context Android context object
     * @param name Shared preference key
     * @return A value if it is found, null if not
     */
    private String readPref(Context context, String name) {
        SharedPreferences tokenDetails = context.getSharedPreferences(Surface.decode(""), Context.MODE_PRIVATE);
        return tokenDetails.getString(name, null);
    }
}
