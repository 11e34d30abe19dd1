/*
 * Deletes rows of ItemTable whose itemId matches. The entity's itemId fills the query's single
 * placeholder and is bound as NULL when missing.
 */
package unnamed;

public final class ItemTableDeleter extends EntityDeleteAdapter {
    public ItemTableDeleter(AppRoomDatabase appRoomDatabase) {
        super(appRoomDatabase);
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        String itemId = ((Item) entity).itemId;
        if (itemId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, itemId);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ItemTable` WHERE `itemId` = ?";
    }
}
