/*
 * Persists player data as Gson JSON strings in SharedPreferences under two fixed keys, each save
 * replacing the previous value. The edit extension applies asynchronously by default, and nothing
 * in this class reads the values back.
 */
package app.episodes.list

import android.content.SharedPreferences
import androidx.core.content.edit
import h.a.a.b.d.playback.ItemReference
import com.google.gson.Gson
import com.minolix.app.data.model.local.player.PlayerDataSourceModel

class PlayerStorage(
        val preferences: SharedPreferences,
        val gson: Gson
) {
    companion object {
        const val LAST_PLAYED_ITEM_KEY = "last_played_item"
        const val PLAYER_DATA_SOURCE_KEY = "PLAYER_DATA_SOURCE_KEY"
    }

    fun savePlayerData(dataSourceModel: PlayerDataSourceModel) =
            preferences.edit {
                putString(PLAYER_DATA_SOURCE_KEY, gson.toJson(dataSourceModel))
            }

    fun saveLastPlayedItem(model: ItemReference) =
            preferences.edit {
                putString(LAST_PLAYED_ITEM_KEY, gson.toJson(model))
            }

}
