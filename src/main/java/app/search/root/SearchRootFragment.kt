/*
 * Shows search as two tabs, audiobooks and podcasts, in a ViewPager linked to a TabLayout. The
 * initial tab comes from the is_book_search argument and is applied only on first creation, so a
 * restored fragment keeps the pager's own state. The pager adapter builds each tab's fragment and
 * hands the category, language, author and narrator arguments only to the tab whose index matches
 * is_book_search.
 */
package app.search.root

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.navigation.BaseViewModelFragment
import app.podcast.search.PodcastListScreen
import app.search.filter.SearchResultsScreen
import com.minolix.app.prod.R

class SearchRootFragment : BaseViewModelFragment<SearchRootViewModel>(R.layout.fragment_search_root, SearchRootViewModel::class) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).apply {
            // childFragmentManager keeps the tab fragments owned by this fragment.
            adapter = SearchPagerAdapter(childFragmentManager, requireContext())
        }
        requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).apply {
            // Tab titles come from the adapter's getPageTitle.
            setupWithViewPager(requireView().findViewById(R.id.viewPager))
        }

        if(savedInstanceState == null) {
            requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).apply {
                // Defaults to 0, the audiobooks tab, when the key is missing.
                currentItem = requireArguments().getInt("is_book_search", 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class SearchPagerAdapter(
        fragmentManager: androidx.fragment.app.FragmentManager, val context: Context
    ) : androidx.fragment.app.FragmentPagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getCount(): Int {
            // Must match the positions handled in getItem and getPageTitle.
            return 2
        }

        override fun getItem(position: Int): Fragment {
            // Example: with is_book_search 1 the audiobooks tab gets four nulls, and the podcasts
            // tab gets the real ids.
            val isBookSearch = requireArguments().getInt("is_book_search", 0)
            // Only the initially selected tab receives the filter arguments
            return when(position){
                0 -> { SearchResultsScreen(
                    arguments?.getString("category_id").takeIf { position == isBookSearch },
                    arguments?.getString("language_id").takeIf { position == isBookSearch },
                    arguments?.getString("author_id").takeIf { position == isBookSearch },
                    arguments?.getString("narrator_id").takeIf { position == isBookSearch } ).fragment }
                // The podcast screen takes no narrator id.
                1 -> { PodcastListScreen(
                    arguments?.getString("category_id").takeIf { position == isBookSearch },
                    arguments?.getString("language_id").takeIf { position == isBookSearch },
                    arguments?.getString("author_id").takeIf { position == isBookSearch }).createFragment() }
                else -> throw IllegalStateException("Unexpected position")
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when(position){
                0 -> { context.getString(R.string.audiobooks_page_title) }
                1 -> { context.getString(R.string.podcasts_page_title) }
                else -> throw IllegalStateException("Unexpected position") }
        }
    }
}
