package com.dranotix.presencesdk.network;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

/**
 * The Gson the SDK's response bodies are read with: a field's JSON key is its name in snake case,
 * without the "m" prefix of the Java-style fields (mTicketId and ticketId both read "ticket_id").
 */
public final class TmxJson {
    private TmxJson() { }

    private static final FieldNamingStrategy NAMING = (Field field) -> {
        String name = field.getName();
        if (name.length() > 1 && name.charAt(0) == 'm' && Character.isUpperCase(name.charAt(1))) name = name.substring(1);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c)) {
                if (i > 0) out.append('_');
                out.append(Character.toLowerCase(c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    };

    public static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(NAMING).create();

    /** The body parsed as the given type, or null when it is empty or not that JSON. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
