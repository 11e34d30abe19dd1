/*
 * Gives a carousel strategy the horizontal-axis geometry it needs. Boundaries are measured along
 * the CarouselLayoutManager's width, children are laid out from its top padding, and offsets are
 * applied with offsetLeftAndRight. The two keyline methods clip a mask rectangle and a child
 * rectangle against a bounds rectangle, so whatever extends past its left or right edge is
 * trimmed. getStartBoundary and getMaxBoundary swap between 0 and the width depending on the
 * manager's m() result.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselStrategy extends sq0 {
   public final CarouselLayoutManager layoutManager;

   public CarouselStrategy(CarouselLayoutManager manager) {
      super(0);
      this.layoutManager = manager;
   }

   @Override
   public final void adjustKeylines(RectF maskRect, RectF childRect, RectF boundsRect) {
      float childLeft = childRect.left;
      float boundsLeft = boundsRect.left;
      // Only a child that straddles the left edge is trimmed. For example, child 10..50 with
      // bounds left 30 moves both left edges right by 20.
      if (childLeft < boundsLeft && childRect.right > boundsLeft) {
         float overlap = boundsLeft - childLeft;
         maskRect.left += overlap;
         childRect.left += overlap;
      }

      float childRight = childRect.right;
      float boundsRight = boundsRect.right;
      // The right-side trim is clamped with max, so neither rectangle ends up with its right edge
      // below its left and widths stay non-negative.
      if (childRight > boundsRight && childRect.left < boundsRight) {
         float overlap = childRight - boundsRight;
         maskRect.right = Math.max(maskRect.right - overlap, maskRect.left);
         childRect.right = Math.max(childRect.right - overlap, childRect.left);
      }

   }

   @Override
   public final float getMarginSum(RecyclerView.LayoutParams params) {
      return (float)(params.rightMargin + params.leftMargin);
   }

   @Override
   public final RectF createRect(float height, float width, float unused, float inset) {
      // The rectangle spans the full height and the width minus the inset on each side. For
      // example, width 200 with inset 10 gives 10..190.
      return new RectF(inset, 0.0F, width - inset, height);
   }

   @Override
   public final int getAvailableHeight() {
      RecyclerView.LayoutManager manager = this.layoutManager;
      return manager.getHeight() - manager.getPaddingBottom();
   }

   @Override
   public final int getStartBoundary() {
      CarouselLayoutManager manager = this.layoutManager;
      return manager.m() ? 0 : manager.getWidth();
   }

   @Override
   public final int getMinBoundary() {
      return 0;
   }

   @Override
   public final int getEndBoundary() {
      return this.layoutManager.getWidth();
   }

   @Override
   public final int getMaxBoundary() {
      CarouselLayoutManager manager = this.layoutManager;
      return manager.m() ? manager.getWidth() : 0;
   }

   @Override
   public final int getPaddingStart() {
      return this.layoutManager.getPaddingTop();
   }

   @Override
   public final void layoutChild(View child, int left, int right) {
      RecyclerView.LayoutManager manager = this.layoutManager;
      int paddingTop = manager.getPaddingTop();
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      int measuredHeight = manager.getDecoratedMeasuredHeight(child);
      // The bottom is the top padding plus the decorated height plus both vertical margins,
      // matching the margin-inclusive box that layoutDecoratedWithMargins takes.
      manager.layoutDecoratedWithMargins(child, left, paddingTop, right,
            measuredHeight + params.topMargin + params.bottomMargin + paddingTop);
   }

   @Override
   public final void adjustChildKeylines(RectF maskRect, RectF childRect, RectF boundsRect) {
      // A child lying wholly left of the bounds gets a mask whose right edge is floored and moved
      // one pixel further left. Its left edge is then clamped, so the mask collapses to empty
      // instead of inverting.
      if (childRect.right <= boundsRect.left) {
         maskRect.right = (float)Math.floor(maskRect.right) - 1.0F;
         maskRect.left = Math.min(maskRect.left, maskRect.right);
      }

      // The mirror case applies to a child wholly right of the bounds: ceil the left edge, push it
      // one pixel right, then clamp the right edge.
      if (childRect.left >= boundsRect.right) {
         maskRect.left = (float)Math.ceil(maskRect.left) + 1.0F;
         maskRect.right = Math.max(maskRect.left, maskRect.right);
      }

   }

   @Override
   public final void offsetChild(View child, Rect bounds, float offset, float target) {
      // Shifts the child so that its left edge plus offset lands on target. For example, left 40,
      // offset 10 and target 100 shift it by 50.
      child.offsetLeftAndRight((int)(target - (bounds.left + offset)));
   }
}
