package app.podcast.nav

import androidx.fragment.app.Fragment
import app.podcast.search.PodcastListScreen
import ru.terrakok.cicerone.android.support.SupportAppScreen

/** All podcasts ("see all" on the podcasts tab): the podcast list with no filter set. */
class PodcastFragmentFactory : SupportAppScreen() {
    override fun getFragment(): Fragment = PodcastListScreen(null, null, null).createFragment()
}
