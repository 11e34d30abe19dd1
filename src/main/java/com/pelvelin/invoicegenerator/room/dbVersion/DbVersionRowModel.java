package com.pelvelin.invoicegenerator.room.dbVersion;

/**
 * One row of dbVersionList: the schema version a database was created or restored with. id is
 * assigned by SQLite (AUTOINCREMENT).
 */
public class DbVersionRowModel {
    public int id;
    public int versionNumber;
    public String versionDesc;

    public DbVersionRowModel() {
    }

    public DbVersionRowModel(int versionNumber) {
        this.versionNumber = versionNumber;
    }
}
