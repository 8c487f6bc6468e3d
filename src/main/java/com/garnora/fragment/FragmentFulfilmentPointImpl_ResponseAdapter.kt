/*
 * Converts one fulfilment point record between the JSON in a GraphQL response and the
 * FragmentFulfilmentPoint model, in both directions. FragmentFulfilmentPoint.fromJson walks the
 * top-level keys and reads scalars and enums directly. It hands nested objects and lists to the
 * nested adapters Translation, SeatForm, Category, Venue and Timeslot. CollectionNotes, SeatForm,
 * Category, Venue and Timeslot first read __typename, then rewind the same buffered object and
 * pass it whole to another fragment adapter, so their parents must wrap them with obj(true). Each
 * toJson mirrors its fromJson, writing every field by name while the obj wrappers open and close
 * each JSON object.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.type.FulfilmentPointType
import com.garnora.type.Language
import com.garnora.type.adapter.FulfilmentPointType_ResponseAdapter
import com.garnora.type.adapter.Language_ResponseAdapter

/**
 * The nested objects keep no state beyond their constant name lists, so the same instances are
 * reused for every read and write.
 */
object FragmentFulfilmentPointImpl_ResponseAdapter {
  object FragmentFulfilmentPoint : Adapter<com.garnora.fragment.FragmentFulfilmentPoint> {
    /**
     * Position in this list is the branch number used in fromJson: selectName on the key "lat"
     * gives 7, which fills lat. Reordering or inserting a name here requires renumbering the when
     * branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "externalId", "reference", "type", "status",
        "imageUrl", "mapImageUrl", "lat", "long", "waitTime", "prepTime", "position", "createdAt",
        "updatedAt", "translations", "seatForm", "categories", "venue", "timeslots")

    /**
     * Reads the keys of an already opened object in whatever order they arrive and builds the
     * model once no further wanted key is found. The enclosing obj adapter begins and ends the
     * object around this call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentFulfilmentPoint {
      // Every holder starts as null, so a key absent from the response leaves its field null. If a
      // key appears twice, the later value overwrites the earlier one.
      var id: String? = null
      var externalId: String? = null
      var reference: String? = null
      var type: FulfilmentPointType? = null
      var status: String? = null
      var imageUrl: String? = null
      var mapImageUrl: String? = null
      var lat: Double? = null
      var long: Double? = null
      var waitTime: Int? = null
      var prepTime: Int? = null
      var position: Int? = null
      var createdAt: String? = null
      var updatedAt: String? = null
      var translations: List<com.garnora.fragment.FragmentFulfilmentPoint.Translation?>? = null
      var seatForm: com.garnora.fragment.FragmentFulfilmentPoint.SeatForm? = null
      var categories: List<com.garnora.fragment.FragmentFulfilmentPoint.Category?>? = null
      var venue: com.garnora.fragment.FragmentFulfilmentPoint.Venue? = null
      var timeslots: List<com.garnora.fragment.FragmentFulfilmentPoint.Timeslot?>? = null

      // Each pass consumes one wanted key and its value. When selectName returns an index outside
      // 0 to 18, the else branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the only field read with the non-nullable StringAdapter; the other scalars are
          // read with nullable adapters that accept JSON null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type is decoded through the generated enum adapter, wrapped with nullable() so a JSON
          // null yields a null type instead of reaching the enum adapter.
          3 -> type =
              FulfilmentPointType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mapImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> long = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> waitTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> prepTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain right to left: the whole list may be null, any element may be null, and
          // each non-null element is an object read by Translation. Plain obj() is enough here
          // because Translation never rewinds the reader.
          14 -> translations =
              Translation.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the seat form object so SeatForm.fromJson can rewind it and read it
          // a second time through the form fragment adapter; dropping the flag would break that
          // rewind.
          15 -> seatForm =
              SeatForm.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Categories, and timeslots below, use the same nullable list of nullable elements as
          // translations, but with buffered elements because their adapters rewind each element.
          16 -> categories =
              Category.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> venue =
              Venue.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          18 -> timeslots =
              Timeslot.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id!! throws a NullPointerException when the response carried no id key, so a fragment
      // without an id cannot be built. Every other field is passed through as read, including
      // nulls.
      return com.garnora.fragment.FragmentFulfilmentPoint(
          id = id!!,
          externalId = externalId,
          reference = reference,
          type = type,
          status = status,
          imageUrl = imageUrl,
          mapImageUrl = mapImageUrl,
          lat = lat,
          long = long,
          waitTime = waitTime,
          prepTime = prepTime,
          position = position,
          createdAt = createdAt,
          updatedAt = updatedAt,
          translations = translations,
          seatForm = seatForm,
          categories = categories,
          venue = venue,
          timeslots = timeslots
      )
    }

    /**
     * Writes all nineteen names in RESPONSE_NAMES order, emitting JSON null for null fields rather
     * than leaving keys out. The caller's obj wrapper opens and closes the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentFulfilmentPoint
    ) {
      // Each name call must come directly before its value adapter call, since the writer pairs a
      // name with the next value written.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("externalId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("type")
      FulfilmentPointType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("mapImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mapImageUrl)
      writer.name("lat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("long")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.long)
      writer.name("waitTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.waitTime)
      writer.name("prepTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.prepTime)
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("translations")
      // The adapter chains here match those in fromJson, so output read back through this adapter
      // yields the same nesting and nullability.
      Translation.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.translations)
      writer.name("seatForm")
      SeatForm.obj(true).nullable().toJson(writer, customScalarAdapters, value.seatForm)
      writer.name("categories")
      Category.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.categories)
      writer.name("venue")
      Venue.obj(true).nullable().toJson(writer, customScalarAdapters, value.venue)
      writer.name("timeslots")
      Timeslot.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.timeslots)
    }
  }

  /**
   * Decodes one element of the translations list. Unlike the other nested adapters, it reads its
   * fields directly and never rewinds, which is why its parent wraps it in an unbuffered obj().
   */
  object Translation : Adapter<com.garnora.fragment.FragmentFulfilmentPoint.Translation> {
    val RESPONSE_NAMES: List<String> = listOf("language", "title", "description", "collectionNote",
        "collectionNotes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentFulfilmentPoint.Translation {
      // All five fields are optional, so a translation object with none of its keys still builds,
      // with every field null.
      var language: Language? = null
      var title: String? = null
      var description: String? = null
      var collectionNote: String? = null
      var collectionNotes: com.garnora.fragment.FragmentFulfilmentPoint.CollectionNotes? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // language goes through the generated Language enum adapter made nullable, matching how
          // the parent reads type.
          0 -> language =
              Language_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> collectionNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // collectionNotes is buffered with obj(true) because CollectionNotes.fromJson rewinds
          // the object it is given.
          4 -> collectionNotes =
              CollectionNotes.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentFulfilmentPoint.Translation(
          language = language,
          title = title,
          description = description,
          collectionNote = collectionNote,
          collectionNotes = collectionNotes
      )
    }

    /**
     * Writes the five translation fields in RESPONSE_NAMES order, nulls included, so the output
     * keeps every key the reader looks for.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentFulfilmentPoint.Translation
    ) {
      writer.name("language")
      Language_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.language)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("collectionNote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collectionNote)
      writer.name("collectionNotes")
      CollectionNotes.obj(true).nullable().toJson(writer, customScalarAdapters, value.collectionNotes)
    }
  }

  /**
   * Reads the __typename key, then hands the same object to the collection notes fragment adapter,
   * keeping both results in one model. The rewind it performs needs the buffered reader that
   * obj(true) supplies.
   */
  object CollectionNotes : Adapter<com.garnora.fragment.FragmentFulfilmentPoint.CollectionNotes> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentFulfilmentPoint.CollectionNotes {
      var __typename: String? = null
      // Only __typename is wanted on this pass; the fragment's own keys are left for the second
      // pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var fragmentCollectionNotes: FragmentCollectionNotes? = null

      // rewind returns to the start of the buffered object, which the loop above has consumed, so
      // the fragment adapter sees every key including __typename.
      reader.rewind()
      fragmentCollectionNotes = com.garnora.fragment.FragmentCollectionNotesImpl_ResponseAdapter.FragmentCollectionNotes.fromJson(reader, customScalarAdapters)

      // __typename!! throws when the object had no __typename key, failing the whole parse rather
      // than building a partial notes object.
      return com.garnora.fragment.FragmentFulfilmentPoint.CollectionNotes(
          __typename = __typename!!,
          fragmentCollectionNotes = fragmentCollectionNotes!!
      )
    }

    /**
     * After __typename, the fragment adapter writes its fields into this same object with no name
     * of its own, so the JSON stays flat as it was read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentFulfilmentPoint.CollectionNotes
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.garnora.fragment.FragmentCollectionNotesImpl_ResponseAdapter.FragmentCollectionNotes.toJson(writer, customScalarAdapters, value.fragmentCollectionNotes)
    }
  }

  /**
   * Follows the same two-pass read as CollectionNotes, with the second pass given to the form
   * fragment adapter.
   */
  object SeatForm : Adapter<com.garnora.fragment.FragmentFulfilmentPoint.SeatForm> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentFulfilmentPoint.SeatForm {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var fragmentForm: FragmentForm? = null

      reader.rewind()
      fragmentForm = com.garnora.fragment.FragmentFormImpl_ResponseAdapter.FragmentForm.fromJson(reader, customScalarAdapters)

      return com.garnora.fragment.FragmentFulfilmentPoint.SeatForm(
          __typename = __typename!!,
          fragmentForm = fragmentForm!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentFulfilmentPoint.SeatForm
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The form fragment writes its fields flat after __typename, giving the shape that
      // SeatForm.fromJson reads back.
      com.garnora.fragment.FragmentFormImpl_ResponseAdapter.FragmentForm.toJson(writer, customScalarAdapters, value.fragmentForm)
    }
  }

  /**
   * Each element of the categories list goes through the two-pass read, with the second pass
   * handled by the fulfilment point category fragment adapter. The parent supplies a buffer per
   * element through obj(true).
   */
  object Category : Adapter<com.garnora.fragment.FragmentFulfilmentPoint.Category> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentFulfilmentPoint.Category {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var fragmentFulfilmentPointCategory: FragmentFulfilmentPointCategory? = null

      reader.rewind()
      fragmentFulfilmentPointCategory = com.garnora.fragment.FragmentFulfilmentPointCategoryImpl_ResponseAdapter.FragmentFulfilmentPointCategory.fromJson(reader, customScalarAdapters)

      return com.garnora.fragment.FragmentFulfilmentPoint.Category(
          __typename = __typename!!,
          fragmentFulfilmentPointCategory = fragmentFulfilmentPointCategory!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentFulfilmentPoint.Category
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.garnora.fragment.FragmentFulfilmentPointCategoryImpl_ResponseAdapter.FragmentFulfilmentPointCategory.toJson(writer, customScalarAdapters, value.fragmentFulfilmentPointCategory)
    }
  }

  /**
   * Reads the venue's __typename, rewinds, and lets the venue fragment adapter build the rest from
   * the same buffered object.
   */
  object Venue : Adapter<com.garnora.fragment.FragmentFulfilmentPoint.Venue> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentFulfilmentPoint.Venue {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var fragmentVenue: FragmentVenue? = null

      reader.rewind()
      fragmentVenue = com.garnora.fragment.FragmentVenueImpl_ResponseAdapter.FragmentVenue.fromJson(reader, customScalarAdapters)

      return com.garnora.fragment.FragmentFulfilmentPoint.Venue(
          __typename = __typename!!,
          fragmentVenue = fragmentVenue!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentFulfilmentPoint.Venue
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.garnora.fragment.FragmentVenueImpl_ResponseAdapter.FragmentVenue.toJson(writer, customScalarAdapters, value.fragmentVenue)
    }
  }

  /**
   * Decodes one timeslots element: __typename first, then, after a rewind, the whole element again
   * through the timeslot fragment adapter.
   */
  object Timeslot : Adapter<com.garnora.fragment.FragmentFulfilmentPoint.Timeslot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentFulfilmentPoint.Timeslot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var fragmentTimeslot: FragmentTimeslot? = null

      // Without this rewind, the timeslot fragment adapter would start at the end of the already
      // consumed element and find none of its keys.
      reader.rewind()
      fragmentTimeslot = com.garnora.fragment.FragmentTimeslotImpl_ResponseAdapter.FragmentTimeslot.fromJson(reader, customScalarAdapters)

      return com.garnora.fragment.FragmentFulfilmentPoint.Timeslot(
          __typename = __typename!!,
          fragmentTimeslot = fragmentTimeslot!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentFulfilmentPoint.Timeslot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.garnora.fragment.FragmentTimeslotImpl_ResponseAdapter.FragmentTimeslot.toJson(writer, customScalarAdapters, value.fragmentTimeslot)
    }
  }
}
