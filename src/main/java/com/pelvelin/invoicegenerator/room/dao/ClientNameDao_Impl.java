/*
 * Looks up one client's name in clientData by id and wraps it in a ClientNameModel, using a pooled
 * query that is always closed and released.
 */
package com.pelvelin.invoicegenerator.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.pelvelin.invoicegenerator.model.ClientNameModel;

public final class ClientNameDao_Impl implements ClientNameDao {
  private final RoomDatabase __db;

  public ClientNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public ClientNameModel getClientName(final String clientId) {
    // ifnull turns a stored NULL name into an empty string, so a found row never yields a null
    // name; a missing row yields a null model instead.
    final String _sql = "SELECT ifnull(clientName,'') clientName from clientData where clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which `clientId = ?` never matches, so the method then returns null.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfClientName = _cursor.getColumnIndexOrThrow("clientName");
      final ClientNameModel _result;
      if(_cursor.moveToFirst()) {
        _result = new ClientNameModel();
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        _result.setClientName(_tmpClientName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
