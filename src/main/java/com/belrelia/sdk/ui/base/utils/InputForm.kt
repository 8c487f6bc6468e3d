package com.belrelia.sdk.ui.base.utils

import androidx.lifecycle.LiveData

/**
 * A set of input fields with validation rules. A rule gives null when the value passes and an
 * error code when it fails; the screen maps codes to messages. [ready] tells whether every field
 * passes, [modified] whether any field differs from its first value.
 */
class InputForm {

    private val items = mutableListOf<FormItem<*>>()
    private val changeListeners = mutableListOf<() -> Unit>()
    private val validationListeners = mutableListOf<() -> Unit>()

    private val _ready = AppLiveData(true)
    val ready: LiveData<Boolean> get() = _ready

    private val _modified = AppLiveData(false)
    val modified: LiveData<Boolean> get() = _modified

    fun <T> register(initial: T?): FormItem<T> = FormItem(this, initial).also {
        items += it
        onChanged()
    }

    fun isReady(): Boolean = items.all { it.isReady() }

    fun isValid(): Boolean = isReady()

    /** Shows the errors of every field and tells the validation listeners. */
    fun validate() {
        items.forEach { it.showError() }
        validationListeners.forEach { it() }
    }

    fun setOnChangeListener(listener: () -> Unit) {
        changeListeners += listener
    }

    fun addOnValidateListener(listener: () -> Unit) {
        validationListeners += listener
    }

    internal fun onChanged() {
        _ready.value = isReady()
        _modified.value = items.any { it.isModified() }
        changeListeners.forEach { it() }
    }

    class FormItem<T> internal constructor(private val form: InputForm, private var initial: T?) {
        private val requirements = mutableListOf<(T?) -> Int?>()
        private val validators = mutableListOf<(T?) -> Int?>()

        /** The error code shown to the user; null hides it. */
        val shownError = AppLiveData<Int?>(null)

        /** Tells the bound views to show [value] (a change that did not come from them). */
        val updates = AppLiveData<T?>(initial)

        var value: T? = initial
            set(value) {
                if (field == value) return
                field = value
                updates.value = value
                if (shownError.value != null) shownError.value = error()
                form.onChanged()
            }

        /** Rules that make the field required (error code 1 unless given). */
        fun require(block: Rules<T>.() -> (T?) -> Int?): FormItem<T> = apply {
            requirements += Rules<T>(REQUIRED).block()
            form.onChanged()
        }

        /** Rules checked once the requirements pass (error code 2 unless given). */
        fun validateBy(block: Rules<T>.() -> (T?) -> Int?): FormItem<T> = apply {
            validators += Rules<T>(INVALID).block()
            form.onChanged()
        }

        fun error(): Int? = requirements.firstNotNullOfOrNull { it(value) }
            ?: validators.firstNotNullOfOrNull { it(value) }

        fun isReady(): Boolean = error() == null

        fun isModified(): Boolean = value != initial

        /** Takes [value] as the field's new first value (e.g. once it is saved), so it is no longer modified. */
        fun reset(value: T?) {
            initial = value
            this.value = value
            form.onChanged()
        }

        fun showError() {
            shownError.value = error()
        }

        fun hideError() {
            shownError.value = null
        }
    }

    /** Builds rules; each gives null on success, else [code] (or the code given). */
    class Rules<T>(private val code: Int) {
        fun check(errorCode: Int = code, condition: (T?) -> Boolean): (T?) -> Int? =
            { if (condition(it)) null else errorCode }

        fun notNull(errorCode: Int = code) = check(errorCode) { it != null }
        fun isNull(errorCode: Int = code) = check(errorCode) { it == null }
        fun notEmpty(errorCode: Int = code) = check(errorCode) { !it?.toString().isNullOrBlank() }
        fun empty(errorCode: Int = code) = check(errorCode) { it?.toString().isNullOrEmpty() }
        fun regex(pattern: String, errorCode: Int = code) =
            check(errorCode) { Regex(pattern).matches(it?.toString().orEmpty()) }
        fun length(min: Int, max: Int, errorCode: Int = code) =
            check(errorCode) { (it?.toString()?.length ?: 0) in min..max }
        fun isInt(errorCode: Int = code) = check(errorCode) { it?.toString()?.toIntOrNull() != null }
        fun isFloat(errorCode: Int = code) = check(errorCode) { it?.toString()?.toFloatOrNull() != null }
        fun isDouble(errorCode: Int = code) = check(errorCode) { it?.toString()?.toDoubleOrNull() != null }
        fun eq(item: Any?, errorCode: Int = code) = check(errorCode) { it == item }
        fun notEq(item: Any?, errorCode: Int = code) = check(errorCode) { it != item }
        fun matches(ignoreCase: Boolean = false, errorCode: Int = code, itemProvider: () -> String?) =
            check(errorCode) { it?.toString().equals(itemProvider(), ignoreCase) }

        /** The first error of [rules], in order. */
        fun and(vararg rules: (T?) -> Int?): (T?) -> Int? =
            { v -> rules.firstNotNullOfOrNull { it(v) } }

        /** Passes when any of [rules] passes; else the first one's error. */
        fun or(vararg rules: (T?) -> Int?): (T?) -> Int? =
            { v -> rules.map { it(v) }.let { errors -> if (errors.any { it == null }) null else errors.first() } }
    }

    companion object {
        const val REQUIRED = 1
        const val INVALID = 2
    }
}
