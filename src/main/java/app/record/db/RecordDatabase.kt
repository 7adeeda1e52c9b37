/*
 * Hands out one lazily built RecordDatabase, whose recordDao reads and writes RecordEntity rows.
 */
package app.record.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Room database of the download records, one per process.
 */
@Database(entities = [RecordEntity::class], version = 1, exportSchema = false)
abstract class RecordDatabase : RoomDatabase() {

    abstract fun recordDao(): RecordDao

    companion object {
        @Volatile
        private var instance: RecordDatabase? = null

        fun get(context: Context): RecordDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, RecordDatabase::class.java,
                "${context.packageName}_box_db").build().also { instance = it }
        }
    }
}
