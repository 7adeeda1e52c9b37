/*
 * Builds the podcasts discover data by zipping three repository loads (podcasts, podcast
 * categories and podcast languages) into one DiscoverPodcastsDataDto. loadPodcastsOverview reaches
 * each repository through its injected holder or use case and hands the three results to
 * PodcastsPageZipper, which copies them into the DTO.
 */
package app.home.usecase

import app.data.model.DiscoverPodcastsDataDto
import app.data.model.LanguageDomainModel
import app.data.model.podcast.PodcastCategory
import app.data.model.podcast.PodcastsResult
import app.podcast.usecase.PodcastsHolder
import io.reactivex.Single
import io.reactivex.functions.Function3

class GetAllPodcastsPageUseCase(
    val getPodcastsLanguagesUseCase: GetPodcastsLanguagesUseCase,
    val getAllPodcastsCategoriesUseCase: GetAllCategoriesUseCase,
    val getAllPodcastsUseCase: PodcastsHolder
) {
    fun loadPodcastsOverview(): Single<DiscoverPodcastsDataDto> {
        // Zip emits only after all three sources succeed, and an error from any one of them fails
        // the whole Single; podcasts are requested with arguments 0 and 15.
        val podcasts = Single.zip(
            getAllPodcastsUseCase.podcastsRepository.loadPodcasts(0, 15),
            getAllPodcastsCategoriesUseCase.categoriesRepository.loadPodcastsCategories(),
            getPodcastsLanguagesUseCase.languagesRepository.loadPodcastLanguages(),
            PodcastsPageZipper())

        return podcasts
    }
    class PodcastsPageZipper : Function3<PodcastsResult, List<PodcastCategory>, List<LanguageDomainModel>, DiscoverPodcastsDataDto> {

        @Throws(Exception::class)
        override fun apply(podcastsResult: PodcastsResult, categories: List<PodcastCategory>, languages: List<LanguageDomainModel>): DiscoverPodcastsDataDto {
            // The total in PodcastsResult is dropped; only the podcast list reaches the DTO.
            return DiscoverPodcastsDataDto(podcastsResult.podcasts, categories, languages)
        }
    }
}
