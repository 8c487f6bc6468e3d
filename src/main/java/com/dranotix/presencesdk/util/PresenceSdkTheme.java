package com.dranotix.presencesdk.util;

/** The text colour that reads on the branding colour: light text on a dark brand, dark on a light one. */
public enum PresenceSdkTheme {
    Light(0xFF000000), Dark(0xFFFFFFFF);

    private final int color;

    PresenceSdkTheme(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
