/*
 * Writes Dependency rows that pair a work spec id with a prerequisite id. INSERT OR IGNORE skips a
 * row that breaks a table constraint instead of failing.
 */
package unnamed;

public final class DependencyInsertionAdapter extends InsertionAdapter {
    public DependencyInsertionAdapter(AppRoomDatabase appRoomDatabase) {
        super(appRoomDatabase, 0);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        Dependency dependency = (Dependency) obj;
        statement.bindString(1, dependency.workSpecId);
        String str = dependency.prerequisiteId;
        // A null prerequisite id is bound as SQL NULL in the second placeholder.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
    }
}
