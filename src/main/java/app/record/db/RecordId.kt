/*
 * Wraps a Long record identifier in its own type.
 */
package app.record.db

class RecordId(
    val value: Long
)
