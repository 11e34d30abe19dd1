package unnamed;

/**
 * One entry of the main screen's drawer. The type is what MainActivity and DrawerItemListener
 * match on.
 */
public final class DrawerItem {
    public String title;
    public final int iconRes;
    public final int type;

    public DrawerItem(String title, int iconRes, int type) {
        this.title = title;
        this.iconRes = iconRes;
        this.type = type;
    }
}
