/*
 * Serves as the base for popups that list menu items. Subclasses supply the menu, anchor, offsets,
 * dismiss listener and other display settings. This class handles item clicks and content-width
 * measurement. The c and f hooks always return false, and h does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.b;
import androidx.appcompat.view.menu.e;
import androidx.appcompat.view.menu.f;
import androidx.appcompat.view.menu.h;
import androidx.appcompat.view.menu.j;

public abstract class MenuPopupBase implements ListPopup, j, AdapterView.OnItemClickListener {
   public abstract void initMenu(f menu);

   public final boolean c(h item) {
      return false;
   }

   public final boolean f(h item) {
      return false;
   }

   public final void h(Context context, f menu) {
   }

   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      ListAdapter outerAdapter = (ListAdapter) parent.getAdapter();
      e menuAdapter;
      // A list with header or footer views wraps the real adapter, so the wrapper is removed
      // before the cast. The item is still read from the outer adapter, whose positions include
      // the headers.
      if (outerAdapter instanceof HeaderViewListAdapter) {
         menuAdapter = (e) ((HeaderViewListAdapter) outerAdapter).getWrappedAdapter();
      } else {
         menuAdapter = (e) outerAdapter;
      }

      // The clicked item and this popup are handed to menuAdapter.b.q, with 4 as the last argument
      // when this popup is also a b and 0 otherwise.
      menuAdapter.b.q((MenuItem) outerAdapter.getItem(position), this, this instanceof b ? 4 : 0);
   }

   public abstract void setAnchorView(View anchor);

   public abstract void setForceShowIcon(boolean forceShow);

   public abstract void setHorizontalOffset(int offset);

   public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

   public abstract void setTouchable(boolean touchable);

   public abstract void setVerticalOffset(int offset);

   public abstract void setItemIndex(int i);

   // Widest measured item view, capped at maxWidth.
   public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
      // Mode 0 is UNSPECIFIED, so each item is measured at its natural size.
      int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int count = adapter.getCount();
      FrameLayout parent = null;
      int maxMeasured = 0;
      View itemView = null;

      int currentViewType = 0;
      for (int position = 0; position < count; position++) {
         int viewType = adapter.getItemViewType(position);
         // A recycled view is reused only while consecutive items share a view type. A type change
         // drops it, so getView never receives a convertView of another type.
         if (viewType != currentViewType) {
            itemView = null;
            currentViewType = viewType;
         }

         // The parent is created on the first item only, so an empty adapter returns 0 without
         // creating a view.
         if (parent == null) {
            parent = new FrameLayout(context);
         }

         itemView = adapter.getView(position, itemView, parent);
         itemView.measure(widthSpec, heightSpec);
         int width = itemView.getMeasuredWidth();
         // Stops as soon as any item reaches the cap. For example, widths 120 and 300 with
         // maxWidth 250 return 250 after the second item.
         if (width >= maxWidth) {
            return maxWidth;
         }

         if (width > maxMeasured) {
            maxMeasured = width;
         }
      }
      return maxMeasured;
   }

   public Rect epicenterBounds;
}
