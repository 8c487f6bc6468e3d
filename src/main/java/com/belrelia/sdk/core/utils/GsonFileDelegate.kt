package com.belrelia.sdk.core.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.File
import java.io.IOException
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept as a JSON file: null deletes the file, an absent or unreadable file reads as
 * default. clearable marks values that belong to the user session.
 */
class GsonFileDelegate<T>(
    private val gson: Gson,
    private val clazz: Class<T>,
    private val file: File,
    private val default: T?,
    val clearable: Boolean,
) : ReadWriteProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = try {
        if (file.exists()) gson.fromJson(file.readText(), clazz) ?: default else default
    } catch (e: IOException) {
        default
    } catch (e: JsonParseException) {
        default
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (value == null) file.delete() else file.writeText(gson.toJson(value))
    }
}
