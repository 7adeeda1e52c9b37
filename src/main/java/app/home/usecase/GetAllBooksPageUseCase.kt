/*
 * Builds the audiobooks discover data by zipping three repository loads (books, categories and
 * languages) into one DiscoverAudioBooksDataDto. loadBooksOverview reaches each repository through
 * its injected use case and hands the three results to BooksPageZipper, which copies them into the
 * DTO.
 */
package app.home.usecase

import app.book.usecase.GetBookUseCase
import app.data.model.BooksResult
import app.data.model.CategoryDomainModel
import app.data.model.DiscoverAudioBooksDataDto
import app.data.model.LanguageDomainModel
import io.reactivex.Single
import io.reactivex.functions.Function3

class GetAllBooksPageUseCase (
    val getAllLanguagesUseCase: GetLanguagesUseCase,
    val getAllCategoriesUseCase: GetCategoriesUseCase,
    val getAllBooksUseCase: GetBookUseCase
) {

    fun loadBooksOverview(): Single<DiscoverAudioBooksDataDto> {
        // Zip emits only after all three sources succeed, and an error from any one of them fails
        // the whole Single; books are requested with arguments 0 and 15.
        val d = Single.zip(
            getAllBooksUseCase.booksRepository.loadAllBooks(0, 15),
            getAllCategoriesUseCase.categoriesRepository.loadCategories(),
            getAllLanguagesUseCase.languagesRepository.loadLanguages(),
            BooksPageZipper())

        return d
    }

    class BooksPageZipper: Function3<BooksResult, List<CategoryDomainModel>, List<LanguageDomainModel>, DiscoverAudioBooksDataDto> {

        @Throws(Exception::class)
        override fun apply(booksResult: BooksResult, categories: List<CategoryDomainModel>, languages: List<LanguageDomainModel>): DiscoverAudioBooksDataDto {
            // Only the book list of BooksResult reaches the DTO; the rest is dropped.
            return DiscoverAudioBooksDataDto(booksResult.books, categories, languages)
        }
    }
}
