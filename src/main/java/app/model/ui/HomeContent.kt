package app.model.ui

/**
 * Each variant has its own type number from 0 to 6, and no two are alike.
 */
public sealed class HomeContent(public val type: Int) {
   public object Loading : HomeContent(type = 0)

   public class Books(val books: List<BookUiData>) : HomeContent(type = 1)

   public object Error : HomeContent(type = 2)

   public class Categories(val data: List<CategoryUiData>) : HomeContent(type = 3)

   public object Divider : HomeContent(type = 4)

   public class Languages(val data: List<LanguageUiData>) : HomeContent(type = 5)

   public class Podcasts(val podcasts: List<PodcastUiData>) : HomeContent(type = 6)
}
