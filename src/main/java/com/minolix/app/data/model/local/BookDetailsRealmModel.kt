package com.minolix.app.data.model.local

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * A book with everything its details screen shows. Saving it saves its categories, language,
 * people, samples and chapters too.
 */
@RealmClass
open class BookDetailsRealmModel(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var categories: RealmList<CategoryRealmModel> = RealmList(),
    var language: LanguageRealmModel? = null,
    var authors: RealmList<AuthorRealmData> = RealmList(),
    var narrators: RealmList<AuthorRealmData> = RealmList(),
    var publisher: AuthorRealmData? = null,
    var coverUrl: String? = null,
    var sampleUrl: SampleRealmData? = null,
    var openingUrl: SampleRealmData? = null,
    var closingUrl: SampleRealmData? = null,
    var chapters: RealmList<ChapterRealmModel> = RealmList(),
    var description: String = "",
    var duration: Int? = null,
    var isbn: String? = null,
    var uploadDate: Long? = null,
    var isAddedToLib: Boolean = false,
    var isAddedToWishlist: Boolean = false,
    var price: Int = 0,
    var rating: Int = 0,
    var isLiked: Boolean = false,
    var isFree: Boolean = false
) : RealmModel
