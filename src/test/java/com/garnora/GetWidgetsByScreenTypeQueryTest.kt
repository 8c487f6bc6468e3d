/*
 * Checks the generated GraphQL query in both directions. composeJsonRequest writes the operation
 * name and the variables into a map through MapJsonWriter. parseJsonResponse reads a JSON reply
 * into the widget fragment. The reply holds one full edge and one null edge, so the test can check
 * that null list entries and null fields come through as null and that enum strings map to their
 * constants.
 */
package com.garnora

import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import com.garnora.type.Language
import com.garnora.type.ScreenType
import com.garnora.type.StyleSize
import com.garnora.type.WidgetFetchType
import com.garnora.type.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Test

class GetWidgetsByScreenTypeQueryTest {
  /**
   * The request test expects these three values back as variables, with the screen type written by
   * its enum name, "shop".
   */
  private val query = GetWidgetsByScreenTypeQuery(screenType = ScreenType.shop, pageSize = 10, page = 2)

  @Test
  fun requestCarriesTheDocumentVariables() {
    val writer = MapJsonWriter()
    query.composeJsonRequest(writer)
    @Suppress("UNCHECKED_CAST")
    val request = writer.root() as Map<String, Any?>
    assertEquals(mapOf("screenType" to "shop", "pageSize" to 10, "page" to 2), request["variables"])
    assertEquals("GetWidgetsByScreenType", request["operationName"])
  }

  @Test
  fun responseIsReadIntoTheWidgetFragment() {
    val json = """{"data":{"getWidgetsByScreenType":{"__typename":"WidgetEdge","edges":[
      {"id":"w1","style":{"type":"LIST","size":"LARGE","padded":true},"viewAllUrl":null,"widgetType":"Banner",
       "variation":{"fetchType":"static","contentIds":["7",null],"params":[{"key":"venue","value":"3"}],
       "engagementParams":null,"translations":[{"language":"de","title":"Angebote"},{"language":"xx","title":"?"}]}},
      null],"nextPage":3}}}"""
    // dataAssertNoErrors throws if the reply has errors or no data, so the chain below runs only
    // on a reply that parsed cleanly.
    val widgets = query.parseJsonResponse(json).dataAssertNoErrors.getWidgetsByScreenType!!.fragmentWidget
    val edge = widgets.edges!![0]!!
    assertEquals(3, widgets.nextPage)
    assertEquals(null, widgets.edges!![1])
    assertEquals(WidgetType.Banner, edge.widgetType)
    assertEquals(StyleSize.LARGE, edge.style!!.size)
    assertEquals(WidgetFetchType.static_, edge.variation!!.fetchType)
    assertEquals(listOf("7", null), edge.variation!!.contentIds)
    assertEquals("3", edge.variation!!.params!![0]!!.value)
    // "xx" is no value of Language, so it is read as UNKNOWN__ and the parse does not fail.
    assertEquals(listOf(Language.de, Language.UNKNOWN__), edge.variation!!.translations!!.map { it!!.language })
  }
}
