/*
 * Stage record made `Parcelable` by `@Parcelize`, so it can pass through Android `Bundle`s or
 * `Intent`s; only `id` is non-null.
 */
package com.rendarex.data.client.model.v2.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Stage(
    val id: Int,
    val name: String?,
    val description: String?,
    val color: String?,
    val sortId: Int?,
): Parcelable
