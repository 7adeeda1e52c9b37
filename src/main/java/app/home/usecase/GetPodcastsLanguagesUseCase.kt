/*
 * Holds a LanguageRepository; GetAllPodcastsPageUseCase calls its loadPodcastLanguages directly.
 */
package app.home.usecase

import app.language.repository.LanguageRepository

class GetPodcastsLanguagesUseCase(
    val languagesRepository: LanguageRepository
)
