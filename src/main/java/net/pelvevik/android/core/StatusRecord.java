package net.pelvevik.android.core;

import net.pelvevik.android.core.modules.Surface;

public final class StatusRecord {

    // Private variables
    private final int revision;
    private final boolean enabled;
    private final boolean active;
    private final long timestamp;

    // Constructor
    public StatusRecord(int revision, boolean enabled, boolean active, long timestamp) {
        this.revision = revision;
        this.enabled = enabled;
        this.active = active;
        this.timestamp = timestamp;
    }

    // Decodes an obfuscated string by XOR-ing alternate characters, starting from the end
    public static String decodeString(Object encoded) {
        String str = (String) encoded;
        int len = str.length();
        char[] chars = new char[len];
        int index = len - 1;
        while (index >= 0) {
            char current = str.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 3);
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (str.charAt(previous) ^ 0x6f);
        }
        return new String(chars);
    }

    // Getters for variables
    public int getRevision() {
        return revision;
    }
    public boolean isEnabled() {
        return enabled;
    }
    public boolean isActive() {
        return active;
    }
    public long getTimestamp() {
        return timestamp;
    }

    // Override toString to display the record in a readable format
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append(revision)
                .append(Surface.decode(""))
                .append(enabled)
                .append(Surface.decode(""))
                .append(active)
                .append(Surface.decode(""))
                .append(timestamp);
        return s.toString();
    }

    // The static parse method to turn a string in storage back into a status record
    public static StatusRecord parse(String rec) {
        // Nothing to parse
        if (rec == null) {
            return null;
        }

        // Break string into separate strings of values
        String[] values = rec.split(Surface.decode(""));

        // Check if there is a correct number of values
        if (values.length != 4) {
            return null;
        }

        // return the new status record created from the parsed values
        return new StatusRecord(
                Integer.parseInt(values[0]),
                Boolean.parseBoolean(values[1]),
                Boolean.parseBoolean(values[2]),
                Long.parseLong(values[3]));
    }
}
