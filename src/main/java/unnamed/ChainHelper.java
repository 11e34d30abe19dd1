/*
 * Holds the working state for one chain of LayoutWidget objects along one axis: the end and
 * visible members, head and tail, weight sum, length, style and status flags. Only the anchor, the
 * index and the orientation are fixed at construction. Every other field starts as null, zero or
 * false and stays writable.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainHelper {
  public LayoutWidget firstChild = null;
  public LayoutWidget lastChild = null;
  public LayoutWidget firstVisible = null;
  public LayoutWidget lastVisible = null;
  public LayoutWidget head = null;
  public LayoutWidget tail = null;
  public int chainStyle;
  public float weightSum = 0;
  public int chainLength;
  public final int chainIndex;
  public final boolean isVertical;
  public final LayoutWidget anchor;
  public ArrayList<LayoutWidget> chainMembers;

  public boolean isConnected = false;
  public boolean isSpread = false;
  public boolean hasFixedSize = false;
  public boolean isOptimized = false;

  public ChainHelper(LayoutWidget anchor, int chainIndex, boolean isVertical) {
    this.anchor = anchor;
    this.chainIndex = chainIndex;
    this.isVertical = isVertical;
  }
}
