/*
 * Hand-written Parcelable for a two-value enum that stores each constant only as its ordinal int.
 */
package com.rendarex.data.api.type

import android.os.Parcel
import android.os.Parcelable

enum class EventResource : Parcelable {
    EVENTS,
    FIXTURES;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the ordinal is written, so reordering or inserting constants changes what an
        // already parcelled value reads back as.
        dest.writeInt(ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventResource> = object : Parcelable.Creator<EventResource> {
            override fun createFromParcel(source: Parcel): EventResource {
                // Reads the int written by writeToParcel; anything outside 0..1 throws
                // ArrayIndexOutOfBoundsException.
                return values()[source.readInt()]
            }

            override fun newArray(size: Int): Array<EventResource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
