/*
 * Converts language lists between storage layers by copying id, name and code into new objects,
 * one per item.
 */
package app.language.repository

import app.data.model.LanguageDomainModel
import com.minolix.app.data.model.local.LanguageRealmModel
import com.minolix.app.data.model.remote.LanguageRemoteModel

class LanguageMapper {
    /**
     * Order is kept, and an empty list maps to an empty list.
     */
    fun toDomainLanguages(categories: List<LanguageRealmModel>) = categories.map {
        LanguageDomainModel(it.id, it.name, it.code)
    }

    fun toRealmLanguages(categories: List<LanguageRemoteModel>) = categories.map({
        LanguageRealmModel(it.id, it.name, it.code)
    })
}
