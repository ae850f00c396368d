/*
 * Room database class exposing three DAO getters and one instance shared across the process. The
 * nested Companion builds that instance on first request: it checks, takes a lock on the Kotlin
 * class object, and checks again before storing the result in a volatile static field. The static
 * wrappers and getInstance() read that same field, so getInstance() with no arguments returns null
 * until getDatabase has run once.
 */
package com.galledor.emicalculator.loantool.financialcalculator.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import loan.dao.LoanEmiDao;
import loan.dao.LoanExcelDao;
import loan.dao.LoanMortgagesDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class MyAppDatabase extends RoomDatabase {

    /**
     * Room supplies the implementations of these DAO getters when it builds the database.
     */
    public abstract LoanEmiDao getLoanEmiDao();

    public abstract LoanExcelDao getLoanExcelDao();

    public abstract LoanMortgagesDao getLoanMortgagesDao();
    /**
     * Declared volatile so that a thread seeing it non-null outside the lock also sees the fully
     * built database.
     */
    private static volatile MyAppDatabase instance;

    public static final Companion Companion = new Companion(null);

    public MyAppDatabase() {
    }

    public static final MyAppDatabase getInstance() {
        return instance;
    }

    /**
     * Overwrites the field with no checks, and later getDatabase calls return whatever was stored
     * here.
     */
    public static final void setInstance(MyAppDatabase myAppDatabase) {
        instance = myAppDatabase;
    }

    // From Kotlin, MyAppDatabase.Companion names the nested class, not this field: the Kotlin
    // screens reach the Companion's accessor through these two.
    public static final MyAppDatabase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final MyAppDatabase getInstance(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MyAppDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            // Fast path: once the database is built, callers skip the lock entirely.
            if (MyAppDatabase.getInstance() == null) {
                synchronized(Reflection.getOrCreateKotlinClass(MyAppDatabase.class)) {
                    // Checked again under the lock, so a second caller that waited here keeps the
                    // instance the first one built.
                    if (MyAppDatabase.getInstance() == null) {
                        // Builds from the application context so that the shared database holds no
                        // single screen's context. "MyAppDatabase" is the name Room opens, and
                        // allowMainThreadQueries lets DAO calls run on the main thread instead of
                        // Room rejecting them.
                        MyAppDatabase.setInstance(Room.databaseBuilder(
                            context.getApplicationContext(),
                            MyAppDatabase.class,
                            "MyAppDatabase"
                        ).allowMainThreadQueries().build());
                    }
                }
            }
            return MyAppDatabase.getInstance();
        }
    }
}
