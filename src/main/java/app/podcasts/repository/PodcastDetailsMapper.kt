/*
 * Converts podcast details from the network response to the Realm storage model, and from the
 * Realm model to the domain model. Nested authors, categories and language are rebuilt as new
 * objects at each step. Several nullable parts are replaced by empty or default values rather than
 * carried on as null.
 */
package app.podcasts.repository

import app.data.model.LanguageDomainModel
import app.data.model.podcast.PodcastAuthorDomainModel
import app.data.model.podcast.PodcastCategory
import app.data.model.podcast.PodcastDetailsDomainModel
import com.minolix.app.data.model.local.LanguageRealmModel
import com.minolix.app.data.model.local.PodcastAuthorRealmData
import com.minolix.app.data.model.local.PodcastCategoryRealmModel
import com.minolix.app.data.model.local.PodcastDetailsRealmModel
import com.minolix.app.data.model.remote.CategoryRemoteModel
import com.minolix.app.data.model.remote.podcasts.PodcastDetailsResponse
import io.realm.RealmList

class PodcastDetailsMapper {

    /**
     * A null category list becomes an empty list and a null subscription flag becomes false;
     * authors and language are read without null checks.
     */
    fun mapToRealm(remoteModel: PodcastDetailsResponse): PodcastDetailsRealmModel {
        return with(remoteModel) {
            PodcastDetailsRealmModel(
                    id, title, coverUrl, description,
                    RealmList<PodcastAuthorRealmData>().apply {
                        addAll(authors.map {
                            PodcastAuthorRealmData(it.id, it.name)
                        })
                    },
                    RealmList<PodcastCategoryRealmModel>().apply {
                        addAll((categories ?: emptyList<CategoryRemoteModel>()).map {
                            PodcastCategoryRealmModel(it.id, it.category, it.iconUrl)
                        })
                    },
                    LanguageRealmModel(language.id, language.name, language.code),
                    numberOfEpisodes,
                    isSubscribed ?: false,
                    isLiked,
                    totalLikes
            )
        }
    }

    fun mapToDomain(realmModel: PodcastDetailsRealmModel): PodcastDetailsDomainModel {
        return with(realmModel) {
            PodcastDetailsDomainModel(
                    id, title, coverUrl, description,
                    (authors ?: RealmList<PodcastAuthorRealmData>()).map {
                        PodcastAuthorDomainModel(it.id, it.name)
                    },
                    (categories ?: RealmList<PodcastCategoryRealmModel>()).map {
                        PodcastCategory(it.id, it.category, it.iconUrl)
                    }.toList(),
                    LanguageDomainModel(
                            language?.id ?: "",
                            language?.name ?: "",
                            language?.code ?: ""
                    ),
                    numberOfEpisodes, isSubscribed, isLiked, totalLikes
            )
        }
    }
}
