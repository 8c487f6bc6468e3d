/*
 * Reads a classpath resource through a File and parses its JSON text with Gson into the reified
 * type T, which the TypeToken keeps with its generic arguments.
 */
package com.rendarex.data.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * Uses the given Gson when it is not null, else a default one; an IllegalArgumentException from
 * the File constructor, as for a non-file URI, is rethrown with the path in the message.
 */
inline fun <reified T: Any> Any.provideMock(path: String, gson: Gson?): T {
    val resource = javaClass.classLoader?.getResource(path)
    try {
        val file = File(resource?.toURI())
        val type = object : TypeToken<T>() {}.type
        return (gson ?: Gson()).fromJson(file.readText(), type)
    } catch (e: IllegalArgumentException) {
        throw IllegalArgumentException("Cannot find $path File")
    }
}

/**
 * Same lookup as above but always parses with a new default Gson.
 */
inline fun <reified T: Any> Any.provideMock(path: String): T {
    val resource = javaClass.classLoader?.getResource(path)
    try {
        val file = File(resource?.toURI())
        val type = object : TypeToken<T>() {}.type
        return Gson().fromJson(file.readText(), type)
    } catch (e: IllegalArgumentException) {
        throw IllegalArgumentException("Cannot find $path File")
    }
}
