/*
 * Checks that three episode flag combiners turn their first argument into isDownloaded and their
 * second into isPlayed, while isAddedToLib is copied from the episode. One shared fixture episode
 * goes through each combiner twice: once with both flags true and once with both false.
 */
package app.library.items

import app.data.model.ReviewerDomainModel
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.library.episodes3.EpisodeFlagsCombiner
import org.junit.Assert.assertEquals
import org.junit.Test

class FlagCombinersTest {

    /**
     * The fixture is in the library but not downloaded or played, so the true flags in the first
     * call can only come from the combiner's arguments.
     */
    private val episode = PodcastEpisodeDomainModel(
        "e1", "Episode", "Podcast", "p1", 60, 0L, "", "", "", emptyList(), emptyList(),
        ReviewerDomainModel(1, "", "", ""), isAddedToLib = true, isDownloaded = false, isPlayed = false
    )

    @Test
    fun theSecondFlagIsThePlayedFlagAndTheLibraryFlagStays() {
        for (combiner in listOf(EpisodeFlagsCombiner, LibraryEpisodeFlagsCombiner, EpisodeDetailsFlagsCombiner)) {
            val played = combiner.apply(true, true, episode)
            assertEquals(listOf(true, true, true), listOf(played.isDownloaded, played.isPlayed, played.isAddedToLib))
            // An episode that was never played is still in the library
            val unplayed = combiner.apply(false, false, episode)
            assertEquals(listOf(false, false, true), listOf(unplayed.isDownloaded, unplayed.isPlayed, unplayed.isAddedToLib))
        }
    }
}
