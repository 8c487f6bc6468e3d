/*
 * Callback contract with one method receiving a text and a URL.
 */
package com.rendarex.sdk.fragment.eventDetail;

public interface EventDetailSelected {
    void readMoreSelected(String text, String url);
}
