package net.pelvevik.android.geo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "net.pelvevik.android.geo";
    public static final String BUILD_TYPE = "release";

    public static String decode(Object obj) {
        String str = (String) obj;
        int len = str.length();
        char[] chars = new char[len];
        for (int i = len - 1; i >= 0; i -= 2) {
            chars[i] = (char) (str.charAt(i) ^ 0x78);
            if (i - 1 < 0) {
                break;
            }
            chars[i - 1] = (char) (str.charAt(i - 1) ^ 0x58);
        }
        return new String(chars);
    }
}
