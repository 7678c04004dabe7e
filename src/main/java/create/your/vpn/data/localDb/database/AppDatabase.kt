/*
 * Declares the Room database for the three entity tables, registers DateConverter for Date columns
 * and hands out one shared instance that is built on first use.
 */
package create.your.vpn.data.localDb.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import create.your.vpn.data.localDb.converter.DateConverter
import create.your.vpn.data.localDb.dao.DataDao
import create.your.vpn.data.localDb.entity.ConfigsDBModel
import create.your.vpn.data.localDb.entity.InfoAppDBModel
import create.your.vpn.data.localDb.entity.ServerRequestInfoDBModel

@Database(entities = [ConfigsDBModel::class, InfoAppDBModel::class, ServerRequestInfoDBModel::class], version = 1, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dataDao(): DataDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        private val LOCK = Any()

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check inside synchronized stops two threads from each building one.
         */
        operator fun invoke(context: Context) =
            instance ?: synchronized(LOCK) {
                instance ?: buildDatabase(context).also { instance = it }
            }

        /**
         * The application context avoids holding a shorter-lived one. A schema version change
         * without a migration drops and recreates the tables.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            "vpn.db"
        ).fallbackToDestructiveMigration().build()
    }
}
