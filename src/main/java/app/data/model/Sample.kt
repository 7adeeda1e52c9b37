/*
 * Pairs a URL with a Long duration in one immutable value.
 */
package app.data.model

data class SampleDomainModel(
    val url: String,
    val duration: Long
)
