/*
 * Fills a Firebase Dynamic Link builder for sharing one book. The long link is built with
 * DynamicLinkBuilder from the book's id, cover, title and description, plus fixed fallback and
 * store parameters, and is then set on the builder.
 */
package app.book.share

import app.data.model.BookDetailsDomainModel
import app.deeplink.DeepLinkType
import app.deeplink.DynamicLinkBuilder
import com.google.firebase.dynamiclinks.DynamicLink

/**
 * Sets the long link to the given book on the dynamic link builder.
 */
class DynamicLinkLambda(private val book: BookDetailsDomainModel) :
    (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        // The link path is the OPEN_BOOK type path followed by the book id; a null cover URL is
        // passed on as an empty string rather than null.
        val longLink = DynamicLinkBuilder(
            "https://links.example",
            String.format(
                "https://links.example/%s/%s",
                DeepLinkType.OPEN_BOOK.path,
                book.id
            )
        )
            .setOtherPlatformFallback("https://www.books.example/")
            .addAndroidParams(
                "com.example.app.prod",
                "https://play.google.com/store/apps/details?id=com.example.app.prod"
            )
            .setIosParams("com.example.app", "https://apps.apple.com/ua/app/example-app/id0000000000")
            .setSocialImage(book.coverUrl.orEmpty())
            .setSocialTitle(book.title)
            .setSocialDescription(book.description)
            .build()
        builder.setLongLink(longLink)
    }
}
