/*
 * Builds the discover screen as a vertical list of sections, where each HomeContent item's type
 * picks one of eight holders: a header with a see-all link, titles, horizontal book and podcast
 * rows, a three-row category grid, a language row and a footer. setElements replaces the sections,
 * and onBindViewHolder hands each one to its holder's bind, which casts it to the expected
 * subtype. Each sideways-scrolling row gets a new child adapter on every bind, carrying the
 * callbacks and token given to this adapter.
 */
package app.books.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.ui.HomeContent
import app.navigation.BaseViewHolder
import app.ui.decoration.GridSpacingDecoration
import app.ui.decoration.HorizontalSpacingDecoration
import app.ui.decoration.ListEdgeSpacingDecoration
import app.util.hardSet
import app.extensions.inflate
import com.minolix.app.prod.R

/**
 * Each click callback defaults to doing nothing, with onSeeAllClicked using EmptyAction. Only
 * token must be given, and it is passed on to the book, podcast and category adapters.
 */
class DiscoverAdapter(
    private val onBookClicked: (id: String) -> Unit = {},
    val onSeeAllClicked: () -> Unit = EmptyAction,
    private val onCategoryClicked: (id: String) -> Unit = {},
    private val onLanguageClicked: (id: String) -> Unit = {},
    private val token: String,
    private val onPodcastClicked: (id: String) -> Unit = {}
) : RecyclerView.Adapter<DiscoverAdapter.SectionViewHolder>() {

    // Sections in display order; a position indexes this list and also yields the view type.
    private val sections = mutableListOf<HomeContent>()

    // These codes must match the type values carried by HomeContent items, and any other value
    // throws. Types 1, 3, 5 and 6 share one scroll layout but differ in how bind fills it.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder = when (viewType) {
        0 -> HeaderViewHolder(parent.inflate(R.layout.list_item_newest_header))
        1 -> HorizontalBooksViewHolder(parent.inflate(R.layout.list_item_horizontal_scroll))
        2 -> TitleViewHolder(parent.inflate(R.layout.list_item_title))
        3 -> CategoryGridViewHolder(parent.inflate(R.layout.list_item_horizontal_scroll))
        4 -> LanguagesTitleViewHolder(parent.inflate(R.layout.list_item_title))
        5 -> LanguagesListViewHolder(parent.inflate(R.layout.list_item_horizontal_scroll))
        6 -> HorizontalPodcastsViewHolder(parent.inflate(R.layout.list_item_horizontal_scroll))
        7 -> FooterViewHolder(parent.inflate(R.layout.list_item_discover_footer))
        else -> throw IllegalStateException("Unknown ViewHolder")
    }

    override fun getItemCount() = sections.size

    // A section's type also decides which cast its holder's bind will perform.
    override fun getItemViewType(position: Int) = sections[position].type

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = sections[position]

        holder.bind(section)
    }

    abstract class SectionViewHolder(view: View) : BaseViewHolder<HomeContent>(view)

    inner class HeaderViewHolder(view: View) : SectionViewHolder(view) {
        /**
         * Exposes the enclosing adapter so SeeAllClickListener can reach onSeeAllClicked.
         */
        val adapter: DiscoverAdapter get() = this@DiscoverAdapter

        override fun bind(item: HomeContent) = with<View, Unit>(itemView) {
            findViewById<TextView>(R.id.tvSeeAll).setOnClickListener(SeeAllClickListener(this@HeaderViewHolder))
        }
    }

    inner class HorizontalBooksViewHolder(view: View) : SectionViewHolder(view) {
        override fun bind(item: HomeContent) = with<View, Unit>(itemView) {
            val margin = resources.getDimensionPixelSize(R.dimen.margin_normal)
            val horizontal: RecyclerView = findViewById(R.id.rvHorizontal)

            // Throws ClassCastException if a section of type 1 is not HomeContent.Books.
            item as HomeContent.Books
            val data = item.books

            val layoutManager = LinearLayoutManager(horizontal.context, LinearLayoutManager.HORIZONTAL, false)
            horizontal.apply {
                setHasFixedSize(false)
                // The inner list is recycled with its holder, so the edge spacing is added only
                // once; adding it on each bind would stack the margins.
                if (itemDecorationCount == 0) {
                    addItemDecoration(ListEdgeSpacingDecoration(margin))
                }
                this.layoutManager = layoutManager
                // A new AudioBookAdapter is built and filled from this section's books, replacing
                // whatever the recycled row showed.
                adapter = AudioBookAdapter(onBookClicked, token).also {
                    it.items.clear()
                    it.items.addAll(data)
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    inner class HorizontalPodcastsViewHolder(view: View) : SectionViewHolder(view) {
        override fun bind(item: HomeContent) = with<View, Unit>(itemView) {
            val margin = resources.getDimensionPixelSize(R.dimen.margin_normal)
            val horizontal: RecyclerView = findViewById(R.id.rvHorizontal)

            item as HomeContent.Podcasts
            val data = item.podcasts

            val layoutManager = LinearLayoutManager(horizontal.context, LinearLayoutManager.HORIZONTAL, false)
            horizontal.apply {
                setHasFixedSize(false)
                if (itemDecorationCount == 0) {
                    addItemDecoration(ListEdgeSpacingDecoration(margin))
                }
                this.layoutManager = layoutManager
                adapter = PodcastAdapter(onPodcastClicked, token).also {
                    it.items.clear()
                    it.items.addAll(data)
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    inner class TitleViewHolder(view: View) : SectionViewHolder(view) {
        override fun bind(item: HomeContent) = with<View, Unit>(itemView) {
            findViewById<TextView>(R.id.tvTitle).text = context.getString(R.string.title_categories)
        }
    }

    inner class CategoryGridViewHolder(view: View) : SectionViewHolder(view) {
        override fun bind(item: HomeContent) = with<View, Unit>(itemView) {

            item as HomeContent.Categories
            val data = item.categories

            val horizontal: RecyclerView = findViewById(R.id.rvHorizontal)
            horizontal.apply {
                setHasFixedSize(true)
                // A horizontal grid with span 3 stacks items in columns of three, matching
                // NUMBER_OF_COLUMNS and so the divider rule in CategoryAdapter.
                val layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
                this.layoutManager = layoutManager
                adapter = CategoryAdapter(onCategoryClicked, token).also {
                    it.setCategories(data)
                    it.notifyDataSetChanged()
                }

                val margin = context.resources.getDimensionPixelSize(R.dimen.margin_normal)

                // Guarded so recycled grids gain no extra spacing; the 3 is the grid's span.
                if (itemDecorationCount == 0) {
                    addItemDecoration(GridSpacingDecoration(margin, 3))
                }
                // Lets this grid claim move events inside its bounds from the outer list.
                addOnItemTouchListener(ParentTouchInterceptor())

            }
        }
    }

    inner class LanguagesTitleViewHolder(view: View) : SectionViewHolder(view) {
        override fun bind(item: HomeContent) = with<View, Unit>(itemView) {
            findViewById<TextView>(R.id.tvTitle).text = context.getString(R.string.title_languages)
        }
    }

    inner class LanguagesListViewHolder(view: View) : SectionViewHolder(view) {
        override fun bind(item: HomeContent) = with<View, Unit>(itemView) {
            item as HomeContent.Languages
            val data = item.languages

            val horizontal: RecyclerView = findViewById(R.id.rvHorizontal)
            horizontal.apply {
                setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                this.layoutManager = layoutManager
                adapter = LanguageAdapter(onLanguageClicked).also {
                    it.setLanguages(data)
                    it.notifyDataSetChanged()
                }

                if (itemDecorationCount == 0) {
                    // Gaps between languages use margin_normal, and the space after the last one
                    // uses margin_12.
                    val spaceWidth = context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                    val lastItemEndSpaceWidth = context.resources.getDimensionPixelSize(R.dimen.margin_12)
                    addItemDecoration(HorizontalSpacingDecoration(spaceWidth, lastItemEndSpaceWidth))
                }

                addOnItemTouchListener(ParentTouchInterceptor())
            }
        }
    }

    inner class FooterViewHolder(view: View) : SectionViewHolder(view) {
        override fun bind(item: HomeContent) = with<View, Unit>(itemView) {
            // the footer has nothing to bind
        }
    }

    // Replaces every section, so the list passed in decides both the order and the view types.
    fun setElements(list: List<HomeContent>) {
        sections hardSet list
    }

}
