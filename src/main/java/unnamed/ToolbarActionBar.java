/*
 * Action bar that drives a Toolbar through an androidx.appcompat.widget.c instance built over it,
 * held as hideOverflowMenu, and reports menu activity to a Window.Callback. Menu work is deferred.
 * The first getMenu call installs presenter and builder callbacks on the toolbar.
 * invalidateOptionsMenu posts MenuRefreshRunnable to the next animation frame, where the menu is
 * cleared and rebuilt through the window callback. Display options are bits in the c instance's b
 * field, changed by masking.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBar {
    public boolean menuDirty;
    /**
     * Set by the first getMenu call, so the callbacks are installed only once.
     */
    public boolean menuCreated;
    /**
     * Last visibility passed to listeners. It starts false, so dispatching false first notifies no
     * one.
     */
    public boolean menuVisible;
    /**
     * A single instance, so removeCallbacks can find and cancel a refresh that is still pending.
     */
    public final MenuRefreshRunnable updateMenuRunnable;
    public final androidx.appcompat.widget.c hideOverflowMenu;
    /**
     * Gets open and close calls with id 108, and create and prepare calls with panel 0.
     */
    public final Window.Callback windowCallback;
    public final EmptyMenuCallback menuCallback;
    public final ArrayList<OnMenuVisibilityListener> menuVisibilityListeners = new ArrayList<>();

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback winCallback) {
        this.updateMenuRunnable = this.new MenuRefreshRunnable();
        final Toolbar.h toolbarCallback = new Toolbar.h() {};
        // getClass() here and below fails fast with NullPointerException on a null toolbar or
        // window callback.
        toolbar.getClass();
        this.hideOverflowMenu = new androidx.appcompat.widget.c(toolbar, false);
        winCallback.getClass();
        this.windowCallback = winCallback;
        this.hideOverflowMenu.k = winCallback;
        toolbar.setOnMenuItemClickListener(toolbarCallback);
        this.hideOverflowMenu.setWindowTitle(title);
        this.menuCallback = this.new EmptyMenuCallback();
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
        this.hideOverflowMenu.a.setBackground(drawable);
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.hideOverflowMenu.setTitle(title);
    }

    @Override
    public final void setDisplayUseLogoEnabled(boolean useLogo) {
    }

    @Override
    public final void setDisplayShowTitleEnabled() {
        final androidx.appcompat.widget.c hideOverflowMenu = this.hideOverflowMenu;
        // (~0x8 & b) | 0x8 always sets bit 0x8 and keeps the other bits; for example, 0x4 becomes
        // 0xC.
        hideOverflowMenu.i((~0x8 & hideOverflowMenu.b) | 0x8);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
        final androidx.appcompat.widget.c hideOverflowMenu = this.hideOverflowMenu;
        // Sets or clears bit 0x4 according to enabled; for example, options 0x8 become 0xC when enabled.
        hideOverflowMenu.i((~0x4 & hideOverflowMenu.b) | (enabled ? 0x4 : 0));
    }

    @Override
    public final void setHomeButtonEnabled(boolean enabled) {
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        this.hideOverflowMenu.setWindowTitle(title);
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        // Removing any pending refresh before posting keeps at most one queued, so several calls
        // before the next frame give a single rebuild.
        this.hideOverflowMenu.a.removeCallbacks(this.updateMenuRunnable);
        final Toolbar toolbar = this.hideOverflowMenu.a;
        final MenuRefreshRunnable updateMenuRunnable = this.updateMenuRunnable;
        final WeakHashMap<View, ViewAnimatorCompat> animators = ViewCompat.animatorMap;
        toolbar.postOnAnimation(updateMenuRunnable);
        return true;
    }

    @Override
    public final void cancelInvalidateMenu() {
        this.hideOverflowMenu.a.removeCallbacks(this.updateMenuRunnable);
    }

    @Override
    public final void onConfigurationChanged() {
    }

    @Override
    public final void setElevation(final float elevation) {
        final Toolbar toolbar = this.hideOverflowMenu.a;
        final WeakHashMap<View, ViewAnimatorCompat> animators = ViewCompat.animatorMap;
        ViewCompat.impl.setElevation(toolbar, elevation);
    }

    @Override
    public final int getDisplayOptions() {
        return this.hideOverflowMenu.b;
    }

    @Override
    public final boolean showOverflowMenu() {
        return this.hideOverflowMenu.a.u();
    }

    @Override
    public final boolean collapseActionView() {
        final Toolbar toolbar = this.hideOverflowMenu.a;
        final Toolbar.f expandedPresenter = toolbar.N;
        // Collapses only when toolbar.N and its c field are both non-null; otherwise it reports
        // false.
        if (expandedPresenter != null && expandedPresenter.c != null) {
            this.hideOverflowMenu.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(final KeyEvent keyEvent) {
        // Only action 1 (KeyEvent.ACTION_UP) opens the overflow menu. True is returned for every
        // event, so down events are consumed too.
        if (keyEvent.getAction() == 1) {
            this.showOverflowMenu();
        }
        return true;
    }

    @Override
    public final boolean performMenuShortcut(final int keyCode, final KeyEvent keyEvent) {
        final Menu menu = this.getMenu();
        if (menu != null) {
            // Qwerty mode is off only for keyboard type 1 (KeyCharacterMap.NUMERIC), so shortcuts
            // match letter keys on full keyboards and number keys on keypads.
            menu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        return this.hideOverflowMenu.b();
    }

    @Override
    public final Context getThemedContext() {
        return this.hideOverflowMenu.a.getContext();
    }

    public final Menu getMenu() {
        // One-time setup: the callbacks go on the toolbar's O and P fields, and also on the v and
        // w fields of its ActionMenuView b if that view already exists.
        if (!this.menuCreated) {
            final MenuPresenterCallback menuPresenterCallback = new MenuPresenterCallback();
            final MenuBuilderCallback menuBuilderCallback = new MenuBuilderCallback();
            final Toolbar toolbar = this.hideOverflowMenu.a;
            toolbar.O = menuPresenterCallback;
            toolbar.P = menuBuilderCallback;
            final ActionMenuView menuView = toolbar.b;
            if (menuView != null) {
                menuView.v = menuPresenterCallback;
                menuView.w = menuBuilderCallback;
            }
            this.menuCreated = true;
        }
        return this.hideOverflowMenu.a.getMenu();
    }

    @Override
    public final void dispatchMenuVisibilityChanged(final boolean menuVisible) {
        // Equal values are ignored; for example, the calls true, true, false notify each listener
        // twice.
        if (menuVisible != this.menuVisible) {
            this.menuVisible = menuVisible;
            final ArrayList<OnMenuVisibilityListener> menuVisibilityListeners = this.menuVisibilityListeners;
            for (int size = menuVisibilityListeners.size(), i = 0; i < size; ++i) {
                menuVisibilityListeners.get(i).onMenuVisibilityChanged();
            }
        }
    }

    public final class EmptyMenuCallback implements ActionBarDelegate.MenuInteractionListener {
    }

    public final class MenuPresenterCallback implements androidx.appcompat.view.menu.j.a {
        /**
         * Re-entrancy guard. If m() or onPanelClosed triggers another close callback, the nested
         * call returns at once, so the window callback hears one onPanelClosed.
         */
        public boolean isDispatchingClose;

        @Override
        public final boolean b(final androidx.appcompat.view.menu.f menu) {
            // Reports the menu as opened with id 108 and returns true.
            ToolbarActionBar.this.windowCallback.onMenuOpened(108, menu);
            return true;
        }

        @Override
        public final void a(final androidx.appcompat.view.menu.f menu, final boolean closeAll) {
            if (!this.isDispatchingClose) {
                this.isDispatchingClose = true;
                ToolbarActionBar.this.hideOverflowMenu.m();
                ToolbarActionBar.this.windowCallback.onPanelClosed(108, menu);
                this.isDispatchingClose = false;
            }
        }
    }

    public final class MenuBuilderCallback implements androidx.appcompat.view.menu.f.a {
        @Override
        public final void b(final androidx.appcompat.view.menu.f menu) {
            final Window.Callback windowCallback = ToolbarActionBar.this.windowCallback;
            final ActionMenuView menuView = ToolbarActionBar.this.hideOverflowMenu.a.b;
            dispatch: {
                if (menuView != null) {
                    // When u exists and u.k() is true, the panel is reported closed and the
                    // prepare step is skipped. Otherwise onPreparePanel decides whether
                    // onMenuOpened follows.
                    final androidx.appcompat.widget.a u = menuView.u;
                    if (u != null && u.k()) {
                        windowCallback.onPanelClosed(108, menu);
                        break dispatch;
                    }
                }
                if (windowCallback.onPreparePanel(0, (View) null, menu)) {
                    windowCallback.onMenuOpened(108, menu);
                }
            }
        }

        @Override
        public final boolean a(final androidx.appcompat.view.menu.f menu, final MenuItem menuItem) {
            return false;
        }
    }

    public final class MenuRefreshRunnable implements Runnable {
        @Override
        public final void run() {
            final Window.Callback windowCallback = ToolbarActionBar.this.windowCallback;
            final Menu menu = ToolbarActionBar.this.getMenu();
            androidx.appcompat.view.menu.f menuBuilder = null;
            // Only a menu of type f gets the w() and v() bracket; v() sits in finally, so it runs
            // even if a window callback throws.
            if (menu instanceof androidx.appcompat.view.menu.f) {
                menuBuilder = (androidx.appcompat.view.menu.f) menu;
            }
            if (menuBuilder != null) {
                menuBuilder.w();
            }
            try {
                // The menu is cleared before creating so old items don't linger. If create returns
                // false, prepare is never called; if either returns false, the menu is cleared
                // again and left empty.
                menu.clear();
                if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, (View) null, menu)) {
                    menu.clear();
                }
            } finally {
                if (menuBuilder != null) {
                    menuBuilder.v();
                }
            }
        }
    }
}
