package com.pelvelin.invoicegenerator.room.dbVersion;

/**
 * Data access for the dbVersionList table.
 */
public interface DbVersionDao {

    long insert(DbVersionRowModel dbVersionRowModel);
}
