/*
 * Pairs a book's domain details with its credits response for the UI.
 */
package app.model.ui

import app.data.model.BookDetailsDomainModel
import com.minolix.app.data.model.remote.CreditsResponse

public data class BookDetailsDto(val details: BookDetailsDomainModel,
    val credits: CreditsResponse)
