/*
 * Reusable statement that deletes every worktag row whose work_spec_id equals the single bound
 * argument.
 */
package unnamed;

public final class WorkTagDeleteQuery extends SharedSqlStatement {
    public WorkTagDeleteQuery(AppRoomDatabase appRoomDatabase) {
        super(appRoomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }
}
