/*
 * Contract for records that carry a sequence number and a string form, as Position does.
 */
package net.pelvevik.android.core;

public interface SequenceNumbered {

    int getSequenceNumber();
    String toString();

}
