/*
 * Defines a Room database over seven entity tables at schema version 2 and hands out one shared
 * instance through getDatabase. The first call builds it from the application context, using the
 * name held in FcConstantUtil, and registers the 1-to-2 migration; later calls return the same
 * object. Callers reach each table through the abstract DAO getters, which Room implements.
 */
package com.cyveRa.fcmodule.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.fcmodule.db.dao.CacheDialCountryCodeDao;
import com.cyveRa.fcmodule.db.dao.CacheDialNumberDao;
import com.cyveRa.fcmodule.db.dao.ContactItemDao;
import com.cyveRa.fcmodule.db.dao.GroupInfoDao;
import com.cyveRa.fcmodule.db.dao.MessageDetailItemDao;
import com.cyveRa.fcmodule.db.dao.TagBeanDao;
import com.cyveRa.fcmodule.db.dao.UsAndCNCountryDao;

@Database(entities = {ContactItemEntity.class, TagBean.class
        , GroupInfoBean.class, MessageDetailItemEntity.class,
        CacheDialNumberEntity.class, UsAndCNCountryEntity.class, CacheDialCountryCodeEntity.class
}, version = 2, exportSchema = false)
public abstract class FcDataBase extends RoomDatabase {
    // volatile lets a thread that skips the lock still see an instance fully built by another
    // thread.
    private static volatile FcDataBase INSTANCE;

    public static FcDataBase getDatabase() {
        if (INSTANCE == null) {
            synchronized (FcDataBase.class) {
                // Checked again under the lock, so two threads that both saw null do not each
                // build a database.
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(BaseApplication.getIns(),
                            FcDataBase.class, FcConstantUtil.DataBaseName).addMigrations(Migration_1To2).build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract ContactItemDao contactItemDao();

    public abstract TagBeanDao tagBeanDao();

    public abstract GroupInfoDao groupInfoDao();

    public abstract MessageDetailItemDao messageDetailsDao();

    public abstract CacheDialNumberDao getCacheDialNumberDao();

    public abstract UsAndCNCountryDao getUsAndCNCountryDao();

    public abstract CacheDialCountryCodeDao getCacheDialCountryCodeDao();


    // Going from version 1 to 2 only creates the country-code cache table; IF NOT EXISTS lets the
    // step run even when the table is already there.
    private static final Migration Migration_1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `CacheDialCountryCodeTable` (`dialNumber` TEXT  PRIMARY KEY NOT NULL, `countryCode` TEXT NOT NULL)");
        }
    };
}
