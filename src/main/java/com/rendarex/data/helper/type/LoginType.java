/*
 * Plain string constants naming each supported sign-in method; the class has no state or behavior.
 */
package com.rendarex.data.helper.type;

public class LoginType {
    public static final String CONCERT_LIVE = "concert_live";
    public static final String FACEBOOK = "facebook";
    public static final String GOOGLE = "google";
    public static final String SSOV2 = "ssov2";
}
