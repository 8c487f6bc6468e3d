package net.pelvevik.android.ips;

public final class Config {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "net.pelvevik.android.ips";
    public static final String BUILD_TYPE = "release";

    // Decodes an obfuscated string: from the end, characters are XORed alternately with 0x38 and 0x67
    public static String decode(Object encoded) {
    	String text = (String) encoded;
    	int length = text.length();
    	char[] result = new char[length];
    	int index = length - 1;
    	while (index >= 0) {
    		result[index] = (char) (text.charAt(index) ^ 0x38);
    		index--;
    		if (index < 0) break;
    		result[index] = (char) (text.charAt(index) ^ 0x67);
    		index--;
    	}
    	return new String(result);
    }
}
