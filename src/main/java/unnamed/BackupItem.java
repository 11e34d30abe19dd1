package unnamed;

/**
 * One backup in the Drive app-data folder, as listed on the restore screen.
 */
public final class BackupItem {
    public final String id;
    public final String name;
    public final long modifiedTime;
    public final long size;

    public BackupItem(String id, String name, long modifiedTime, long size) {
        this.id = id;
        this.name = name;
        this.modifiedTime = modifiedTime;
        this.size = size;
    }
}
