package com.pelvelin.invoicegenerator.backupRestore;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

import unnamed.BackupItem;

/**
 * The state of a restore list screen: its backups, and the texts shown when there are none. The
 * layouts show the list while isListData is set, else the no-data texts.
 */
public class RestoreListModel extends BaseObservable {
    public ArrayList<BackupItem> items;
    public String noDataTitle;
    public String noDataDescription;
    private boolean listData;

    /** Call after any change to items. */
    public void refresh() {
        listData = !items.isEmpty();
        notifyChange();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean isListData() {
        return listData;
    }

    public String getNoDataText() {
        return noDataTitle;
    }

    public String getNoDataDetail() {
        return noDataDescription;
    }
}
