package app.model.ui

/**
 * Each variant has its own type number from 0 to 7, and no two are alike; the type is the
 * discover list's view type.
 */
public sealed class HomeContent(public val type: Int) {
   public object Idle : HomeContent(type = 0)
   public object Loading : HomeContent(type = 2)

   public class Books(val books: List<BookUiData>) : HomeContent(type = 1)

   public object Error : HomeContent(type = 4)

   public class Categories(val categories: List<CategoryUiData>) : HomeContent(type = 3)

   public object Divider : HomeContent(type = 7)

   public class Languages(val languages: List<LanguageUiData>) : HomeContent(type = 5)

   public class Podcasts(val podcasts: List<PodcastUiData>) : HomeContent(type = 6)
}
