/*
 * Converts the widget fragment between JSON and its Kotlin model, with one adapter object for each
 * nested type, for use by the Apollo GraphQL runtime. Reading starts at FragmentWidget, which
 * reads a list of Edge records. Each Edge may hold a Style and a Variation, and a Variation holds
 * lists of Param, EngagementParam and Translation records. Each adapter reads and writes only the
 * fields of an object that is already open. At the call site, obj() opens and closes the JSON
 * object, nullable() maps JSON null to Kotlin null, and list() handles arrays. The adapters are
 * stateless singletons.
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
import com.garnora.type.Language
import com.garnora.type.StyleSize
import com.garnora.type.StyleType
import com.garnora.type.WidgetFetchType
import com.garnora.type.WidgetType
import com.garnora.type.adapter.Language_ResponseAdapter
import com.garnora.type.adapter.StyleSize_ResponseAdapter
import com.garnora.type.adapter.StyleType_ResponseAdapter
import com.garnora.type.adapter.WidgetFetchType_ResponseAdapter
import com.garnora.type.adapter.WidgetType_ResponseAdapter

object FragmentWidgetImpl_ResponseAdapter {
  object FragmentWidget : Adapter<com.garnora.fragment.FragmentWidget> {
    /**
     * The position of each key sets its index from selectName: 0 is edges and 1 is nextPage. The
     * when branches in fromJson must keep these same indexes if a key is added or moved.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges", "nextPage")

    /**
     * Reads keys until selectName returns a value other than a known index, which ends the loop.
     * Both fields start as null, so a key absent from the JSON leaves that field null in the
     * result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentWidget {
      var _edges: List<com.garnora.fragment.FragmentWidget.Edge?>? = null
      var _nextPage: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the outside in: a nullable JSON array whose elements are
          // each null or an Edge object. For example, [{"id":"a"}, null] gives a two-item list: an
          // Edge with id a and every other field null, followed by null.
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _nextPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentWidget(
        edges = _edges,
        nextPage = _nextPage
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES without opening an object, so the
     * caller must wrap this adapter with obj() to produce the enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.garnora.fragment.FragmentWidget) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("nextPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
    }
  }

  object Edge : Adapter<com.garnora.fragment.FragmentWidget.Edge> {
    /**
     * The order fixes each key's index in fromJson: 0 is id, 1 is style, 2 is viewAllUrl, 3 is
     * widgetType and 4 is variation.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "style", "viewAllUrl", "widgetType",
        "variation")

    /**
     * id is the only required field here. Every other key that is missing leaves its field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentWidget.Edge {
      var _id: String? = null
      var _style: com.garnora.fragment.FragmentWidget.Style? = null
      var _viewAllUrl: String? = null
      var _widgetType: WidgetType? = null
      var _variation: com.garnora.fragment.FragmentWidget.Variation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _style = Style.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _viewAllUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null gives a null widgetType
          // instead of reaching WidgetType_ResponseAdapter.
          3 -> _widgetType = WidgetType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _variation = Variation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the object had no id key, so an Edge is never
      // built without one.
      return com.garnora.fragment.FragmentWidget.Edge(
        id = _id!!,
        style = _style,
        viewAllUrl = _viewAllUrl,
        widgetType = _widgetType,
        variation = _variation
      )
    }

    /**
     * A null style or variation is written as JSON null through the nullable() wrappers rather
     * than being left out, so every key appears in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.garnora.fragment.FragmentWidget.Edge) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("style")
      Style.obj().nullable().toJson(writer, customScalarAdapters, value.style)
      writer.name("viewAllUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewAllUrl)
      writer.name("widgetType")
      WidgetType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.widgetType)
      writer.name("variation")
      Variation.obj().nullable().toJson(writer, customScalarAdapters,
          value.variation)
    }
  }

  /**
   * Maps three style fields that may all be null, so an empty JSON object gives a Style whose
   * fields are all null.
   */
  object Style : Adapter<com.garnora.fragment.FragmentWidget.Style> {
    val RESPONSE_NAMES: List<String> = listOf("type", "size", "padded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentWidget.Style {
      var _type: StyleType? = null
      var _size: StyleSize? = null
      var _padded: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StyleType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _size = StyleSize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _padded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentWidget.Style(
        type = _type,
        size = _size,
        padded = _padded
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.garnora.fragment.FragmentWidget.Style) {
      writer.name("type")
      StyleType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("size")
      StyleSize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.size)
      writer.name("padded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.padded)
    }
  }

  /**
   * Reads a variation: its fetch type, its content ids and three lists of records. Every field is
   * optional.
   */
  object Variation : Adapter<com.garnora.fragment.FragmentWidget.Variation> {
    val RESPONSE_NAMES: List<String> = listOf("fetchType", "contentIds", "params",
        "engagementParams", "translations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentWidget.Variation {
      var _fetchType: WidgetFetchType? = null
      var _contentIds: List<String?>? = null
      var _params: List<com.garnora.fragment.FragmentWidget.Param?>? = null
      var _engagementParams: List<com.garnora.fragment.FragmentWidget.EngagementParam?>? = null
      var _translations: List<com.garnora.fragment.FragmentWidget.Translation?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fetchType = WidgetFetchType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // contentIds is a nullable array of nullable strings, so both the whole list and any
          // single entry can be null.
          1 -> _contentIds = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // The params, engagementParams and translations lists share one shape. The list may be
          // null and so may each element, and each present element is an object read by the
          // matching adapter below.
          2 -> _params = Param.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _engagementParams = EngagementParam.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _translations = Translation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentWidget.Variation(
        fetchType = _fetchType,
        contentIds = _contentIds,
        params = _params,
        engagementParams = _engagementParams,
        translations = _translations
      )
    }

    /**
     * Writes the five keys in the order they are matched on read, each through the same adapter
     * chain that fromJson uses, so output from here can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.garnora.fragment.FragmentWidget.Variation) {
      writer.name("fetchType")
      WidgetFetchType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.fetchType)
      writer.name("contentIds")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.contentIds)
      writer.name("params")
      Param.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.params)
      writer.name("engagementParams")
      EngagementParam.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.engagementParams)
      writer.name("translations")
      Translation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.translations)
    }
  }

  /**
   * Reads a key and value pair in which key is required and value may be null.
   */
  object Param : Adapter<com.garnora.fragment.FragmentWidget.Param> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentWidget.Param {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when the key is absent, and the exception ends the read of the whole
      // enclosing params list.
      return com.garnora.fragment.FragmentWidget.Param(
        key = _key!!,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.garnora.fragment.FragmentWidget.Param) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Uses the same key and value layout and rules as Param but builds the separate EngagementParam
   * type, so a change to one adapter does not reach the other.
   */
  object EngagementParam : Adapter<com.garnora.fragment.FragmentWidget.EngagementParam> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentWidget.EngagementParam {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentWidget.EngagementParam(
        key = _key!!,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.garnora.fragment.FragmentWidget.EngagementParam) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Both fields are required here: language goes through Language_ResponseAdapter with no
   * nullable() wrapper, and title goes through StringAdapter.
   */
  object Translation : Adapter<com.garnora.fragment.FragmentWidget.Translation> {
    val RESPONSE_NAMES: List<String> = listOf("language", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentWidget.Translation {
      var _language: Language? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _language = Language_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either !! throws if its key was missing, so each Translation built here has both a
      // language and a title. A null element in the list is still allowed by the caller's
      // nullable() wrapper.
      return com.garnora.fragment.FragmentWidget.Translation(
        language = _language!!,
        title = _title!!
      )
    }

    /**
     * Writes language and title without null handling, which matches their non-null types in the
     * model.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.garnora.fragment.FragmentWidget.Translation) {
      writer.name("language")
      Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
