/*
 * Describes the variable-free getUserAliases GraphQL operation, which reads me, then user, then
 * userAliases and parses each alias into FragmentUserAlias with its __typename.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetUserAliasesQuery_ResponseAdapter
import com.garnora.fragment.FragmentUserAlias
import com.garnora.selections.GetUserAliasesQuerySelections

class GetUserAliasesQuery : Query<GetUserAliasesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The class has no properties, so any two instances of it are equal, and hashCode uses the class
   * hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = GetUserAliasesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Query.type
  ).selections(selections = GetUserAliasesQuerySelections.__root).build()

  /**
   * The operation declares no variables, so nothing is written here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  /**
   * Every level of the reply (me, user, the alias list and each alias) may be null.
   */
  data class Data(
    val me: Me?,
  ) : Query.Data

  data class User(
    val userAliases: List<UserAlias?>?,
  )

  data class UserAlias(
    val __typename: String,
    val fragmentUserAlias: FragmentUserAlias,
  )

  data class Me(
    val user: User?,
  )

  companion object {
    const val OPERATION_ID: String =
        "cdda65ed20bf59e6722135ee2fc81f86d63dae57be12815f3b181a1485de4af9"

    val OPERATION_DOCUMENT: String
      get() =
          "query getUserAliases { me { user { userAliases { __typename ...FragmentUserAlias } } } }  fragment FragmentUserAlias on UserAlias { userAliasType { userAliasType } value }"

    const val OPERATION_NAME: String = "getUserAliases"
  }
}
