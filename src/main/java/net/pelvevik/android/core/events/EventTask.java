/*
 * Pairs a named callback with the event types it reacts to. A caller can first check
 * isRelevantEvent and then call eventFunction, which passes the event to the callback. The static
 * decodeString is a text helper called from other classes, such as BeaconLastSeen and LogLine.
 */
package net.pelvevik.android.core.events;

import java.util.List;

final public class EventTask {
    private final String name;
    /**
     * The list reference is kept exactly as passed in, so later changes made by the caller change
     * what isRelevantEvent returns; matching uses List.contains and therefore EventType equality.
     */
    private final List<EventType> eventTypes;
    private final EventFunction function;

    public EventTask(String name, List<EventType> eventTypes, EventFunction function) {
        this.name = name;
        this.eventTypes = eventTypes;
        this.function = function;
    }

    public String getName() {
        return name;
    }

    public void eventFunction(EventType eventType) {
        function.run(eventType);
    }

    public boolean isRelevantEvent(EventType eventType) {
        return eventTypes.contains(eventType);
    }

    // Decodes an obfuscated string constant.
    public static String decodeString(Object o) {
        // Any argument that is not a String makes this cast throw ClassCastException.
        String s = (String) o;
        int length = s.length();
        char[] newChars = new char[length];
        // The loop walks from the last character to the first, XORing characters alternately with
        // 'S' and 'x', so the pattern starts from the end of the string. Each break ends the loop
        // once the start has been passed, for both odd and even lengths.
        for (int i = length - 1; i >= 0; ) {
            char c1 = s.charAt(i);
            newChars[i] = (char) (c1 ^ 'S');
            i--;
            if (i < 0) break;
            char c2 = s.charAt(i);
            newChars[i] = (char) (c2 ^ 'x');
            i--;
            if (i < 0) break;
        }
        return new String(newChars);
    }
}
