/*
 * Converts the JSON of a form fragment to and from the FragmentForm model and its nested AutoFill,
 * Field, Translation, Translation1 and SelectOption types. Each adapter reads one JSON object by
 * matching each name against its RESPONSE_NAMES list, storing the value in a local variable, and
 * then building the model. Each toJson writes the same names back in list order. The top adapter
 * reaches the nested ones through obj(), nullable() and list() wrappers, so the form's
 * translations and fields, and each field's autoFill, translations and selectOptions, are read
 * recursively. No adapter here opens or closes its own object; the obj() wrapper or the caller
 * does that.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one adapter per object type; each is a singleton whose only field is a constant name list,
 * so the same instance serves every call.
 */
object FragmentFormImpl_ResponseAdapter {
  object FragmentForm : Adapter<com.garnora.fragment.FragmentForm> {
    /**
     * Order matters: a name's position here is the index selectName returns, and the when branches
     * in fromJson key on it. Inserting or reordering a name without renumbering the branches sends
     * values to the wrong variable. For example, "expiresIn" sits at index 9 and is read with
     * NullableIntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "reference", "imageUrl",
        "completionButtonUrl", "completionButtonTitle", "showCompletionDate", "allowUpdate",
        "refreshOnSuccess", "validationIntegration", "expiresIn", "translations",
        "fields")

    /**
     * Expects the reader to be positioned inside an object that is already open; it consumes
     * name/value pairs and leaves the closing of the object to whoever opened it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentForm {
      // Every local starts as null, so a key that is absent from the JSON leaves its property
      // null; only id and translations are later forced to be non-null.
      var _id: String? = null
      var _reference: String? = null
      var _imageUrl: String? = null
      var _completionButtonUrl: String? = null
      var _completionButtonTitle: String? = null
      var _showCompletionDate: Boolean? = null
      var _allowUpdate: Boolean? = null
      var _refreshOnSuccess: Boolean? = null
      var _validationIntegration: String? = null
      var _expiresIn: Int? = null
      var _translations: List<com.garnora.fragment.FragmentForm.Translation?>? = null
      var _fields: List<com.garnora.fragment.FragmentForm.Field?>? = null
      // Keys may arrive in any order. Each recognised name sets its variable, and a name that
      // appears twice overwrites the earlier value. Any selectName result outside 0 to 11 takes
      // the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the only scalar here read with the non-null StringAdapter, which matches the
          // non-null id passed to the constructor below.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _completionButtonUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _completionButtonTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _showCompletionDate = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _allowUpdate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _refreshOnSuccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _validationIntegration = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Produces a non-null list whose elements may be null: list() reads a JSON array,
          // nullable() lets an element be JSON null, and obj() opens and closes each element
          // object around Translation.fromJson.
          10 -> _translations = FragmentFormImpl_ResponseAdapter.Translation.obj().nullable().list()
              .fromJson(reader, customScalarAdapters)
          // Uses the same chain as translations plus an outer nullable(), so a JSON null for
          // fields yields a null list instead of an error.
          11 -> _fields = FragmentFormImpl_ResponseAdapter.Field.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id and translations throws NullPointerException when either key was missing from
      // the object, so such a response fails here rather than producing a form without them.
      return com.garnora.fragment.FragmentForm(
        id = _id!!,
        reference = _reference,
        imageUrl = _imageUrl,
        completionButtonUrl = _completionButtonUrl,
        completionButtonTitle = _completionButtonTitle,
        showCompletionDate = _showCompletionDate,
        allowUpdate = _allowUpdate,
        refreshOnSuccess = _refreshOnSuccess,
        validationIntegration = _validationIntegration,
        expiresIn = _expiresIn,
        translations = _translations!!,
        fields = _fields
      )
    }

    /**
     * Writes a name/value pair for every property in RESPONSE_NAMES order into an object the
     * caller has already begun. Null properties are written as JSON null instead of being left
     * out, so reading the output back with fromJson restores them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentForm
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("completionButtonUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.completionButtonUrl)
      writer.name("completionButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.completionButtonTitle)
      writer.name("showCompletionDate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showCompletionDate)
      writer.name("allowUpdate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowUpdate)
      writer.name("refreshOnSuccess")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.refreshOnSuccess)
      writer.name("validationIntegration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationIntegration)
      writer.name("expiresIn")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
      writer.name("translations")
      // Uses the same wrapper chain as fromJson so the written array can be read back; a null
      // element is written as null inside the array.
      FragmentFormImpl_ResponseAdapter.Translation.obj().nullable().list().toJson(writer, customScalarAdapters, value.translations)
      writer.name("fields")
      // The outer nullable() writes a null fields list as a single JSON null rather than an array.
      FragmentFormImpl_ResponseAdapter.Field.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  /**
   * Reads and writes the autoFill object of a field. Both keys are optional, so an empty object
   * yields AutoFill(type = null, field = null).
   */
  object AutoFill : Adapter<com.garnora.fragment.FragmentForm.AutoFill> {
    val RESPONSE_NAMES: List<String> = listOf("type", "field")

    /**
     * Like the form adapter, this runs inside an object that obj() has opened, and returns once
     * selectName reports no further listed name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentForm.AutoFill {
      var _type: String? = null
      var _field: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentForm.AutoFill(
        type = _type,
        field = _field
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentForm.AutoFill
    ) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
    }
  }

  /**
   * Maps one entry of the form's fields list. None of its properties is required, so an object
   * containing none of these keys still produces a Field with all values null.
   */
  object Field : Adapter<com.garnora.fragment.FragmentForm.Field> {
    /**
     * Indices 0 to 4 are scalars, index 5 is a nested object, and indices 6 and 7 are nullable
     * lists of nullable objects; the when branches below follow this numbering.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "key", "validationRegex", "required",
        "sortId", "autoFill", "translations", "selectOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentForm.Field {
      var _type: String? = null
      var _key: String? = null
      var _validationRegex: String? = null
      var _required: Boolean? = null
      var _sortId: Int? = null
      var _autoFill: com.garnora.fragment.FragmentForm.AutoFill? = null
      var _translations: List<com.garnora.fragment.FragmentForm.Translation1?>? = null
      var _selectOptions: List<com.garnora.fragment.FragmentForm.SelectOption?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _validationRegex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _sortId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // autoFill may be JSON null; otherwise obj() opens the nested object and hands it to
          // AutoFill.fromJson.
          5 -> _autoFill = FragmentFormImpl_ResponseAdapter.AutoFill.obj().nullable().fromJson(reader, customScalarAdapters)
          // A field's translations use Translation1, a type separate from the form-level
          // Translation with its own name order. Unlike the form's list, this list may itself be
          // null.
          6 -> _translations = FragmentFormImpl_ResponseAdapter.Translation1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Each select option goes through SelectOption.fromJson inside its own object; a null
          // list and null elements are both accepted.
          7 -> _selectOptions = FragmentFormImpl_ResponseAdapter.SelectOption.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentForm.Field(
        type = _type,
        key = _key,
        validationRegex = _validationRegex,
        required = _required,
        sortId = _sortId,
        autoFill = _autoFill,
        translations = _translations,
        selectOptions = _selectOptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentForm.Field
    ) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("validationRegex")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationRegex)
      writer.name("required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)
      writer.name("sortId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortId)
      writer.name("autoFill")
      // Writes JSON null when autoFill is null; otherwise obj() wraps AutoFill.toJson in an
      // object.
      FragmentFormImpl_ResponseAdapter.AutoFill.obj().nullable().toJson(writer, customScalarAdapters, value.autoFill)
      writer.name("translations")
      FragmentFormImpl_ResponseAdapter.Translation1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.translations)
      writer.name("selectOptions")
      FragmentFormImpl_ResponseAdapter.SelectOption.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.selectOptions)
    }
  }

  /**
   * Maps one form-level translation entry. language is its only required key.
   */
  object Translation : Adapter<com.garnora.fragment.FragmentForm.Translation> {
    val RESPONSE_NAMES: List<String> = listOf("language", "title", "description",
        "submitButtonTitle", "skipButtonTitle", "completionButtonTitle", "completionTitle",
        "completionDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentForm.Translation {
      var _language: String? = null
      var _title: String? = null
      var _description: String? = null
      var _submitButtonTitle: String? = null
      var _skipButtonTitle: String? = null
      var _completionButtonTitle: String? = null
      var _completionTitle: String? = null
      var _completionDescription: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // language is read with the non-null StringAdapter, and the !! below throws
          // NullPointerException if the key never appeared.
          0 -> _language = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _submitButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _skipButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _completionButtonTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _completionTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _completionDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentForm.Translation(
        language = _language!!,
        title = _title,
        description = _description,
        submitButtonTitle = _submitButtonTitle,
        skipButtonTitle = _skipButtonTitle,
        completionButtonTitle = _completionButtonTitle,
        completionTitle = _completionTitle,
        completionDescription = _completionDescription
      )
    }

    /**
     * Writes the eight keys in RESPONSE_NAMES order, starting with language, and writes absent
     * titles as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentForm.Translation
    ) {
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("submitButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.submitButtonTitle)
      writer.name("skipButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.skipButtonTitle)
      writer.name("completionButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.completionButtonTitle)
      writer.name("completionTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.completionTitle)
      writer.name("completionDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.completionDescription)
    }
  }

  /**
   * Has the same keys as Translation, but in a different order, so the indices differ. For
   * example, language is index 1 here but index 0 in Translation, and title is index 0 here but
   * index 1 there. The when branches and toJson both follow this adapter's own order.
   */
  object Translation1 : Adapter<com.garnora.fragment.FragmentForm.Translation1> {
    val RESPONSE_NAMES: List<String> = listOf("title", "language", "description",
        "completionDescription", "skipButtonTitle", "completionTitle", "completionButtonTitle",
        "submitButtonTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentForm.Translation1 {
      var _title: String? = null
      var _language: String? = null
      var _description: String? = null
      var _completionDescription: String? = null
      var _skipButtonTitle: String? = null
      var _completionTitle: String? = null
      var _completionButtonTitle: String? = null
      var _submitButtonTitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // As in Translation, language is the one required key; reading it with StringAdapter and
          // the !! at construction make an entry without it fail.
          1 -> _language = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _completionDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _skipButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _completionTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _completionButtonTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _submitButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing language makes _language!! throw NullPointerException before the Translation1 is
      // built.
      return com.garnora.fragment.FragmentForm.Translation1(
        title = _title,
        language = _language!!,
        description = _description,
        completionDescription = _completionDescription,
        skipButtonTitle = _skipButtonTitle,
        completionTitle = _completionTitle,
        completionButtonTitle = _completionButtonTitle,
        submitButtonTitle = _submitButtonTitle
      )
    }

    /**
     * Output order follows this adapter's RESPONSE_NAMES list, not Translation's, so the two types
     * serialise the same keys in different sequences.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentForm.Translation1
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("completionDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.completionDescription)
      writer.name("skipButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.skipButtonTitle)
      writer.name("completionTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.completionTitle)
      writer.name("completionButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.completionButtonTitle)
      writer.name("submitButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.submitButtonTitle)
    }
  }

  /**
   * Maps one choice of a select field. All three keys are optional, so an empty object gives a
   * SelectOption with every property null.
   */
  object SelectOption : Adapter<com.garnora.fragment.FragmentForm.SelectOption> {
    val RESPONSE_NAMES: List<String> = listOf("title", "value", "iconUrl")

    /**
     * Reads title, value and iconUrl in whatever order they appear; a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentForm.SelectOption {
      var _title: String? = null
      var _value: String? = null
      var _iconUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentForm.SelectOption(
        title = _title,
        value = _value,
        iconUrl = _iconUrl
      )
    }

    /**
     * Writes all three keys, including nulls, so the output always contains title, value and
     * iconUrl.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentForm.SelectOption
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
    }
  }
}
