/*
 * Holds a LanguageRepository; GetAllBooksPageUseCase calls its loadLanguages directly.
 */
package app.home.usecase

import app.language.repository.LanguageRepository

class GetLanguagesUseCase(
    val languagesRepository: LanguageRepository
)
