/*
 * Android versions of the SQL cache's driver hooks. Schema creation is left to the
 * AndroidSqliteDriver, so that hook is empty. The driver opens the named database through the
 * framework SQLite helper with ApolloInitializer's context.
 */
package com.apollographql.apollo3.cache.normalized.sql.internal

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.apollographql.apollo3.cache.normalized.sql.ApolloInitializer
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

internal actual fun maybeCreateOrMigrateSchema(
    driver: SqlDriver,
    schema: SqlDriver.Schema,
) {
}

internal actual fun createDriver(name: String?, baseDir: String?, schema: SqlDriver.Schema): SqlDriver {
  // A custom directory throws IllegalStateException.
  check(baseDir == null) {
    "Apollo: Android SqlNormalizedCacheFactory doesn't support 'baseDir'"
  }
  return AndroidSqliteDriver(schema, ApolloInitializer.context, name, factory = FrameworkSQLiteOpenHelperFactory())
}
