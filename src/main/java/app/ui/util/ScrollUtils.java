/*
 * Decides from a touch point whether a nested view tree can still scroll. The two find methods
 * walk from a view down to the top-most visible child under the point. They move the shared PointF
 * into each child's coordinates by the shift isPointInChild reports, then move it back after the
 * recursive call. A visible view that can scroll in the tested direction, or a child tagged
 * "fixed", ends the walk with false.
 */
package app.ui.util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ScrollUtils {

    /**
     * 递归查找触点下最深层的子View并判断其滑动状态
     * 可见且能往下滑动的View，或标记为"fixed"的子View，返回false
     *
     * @param view    父View
     * @param bottom  触点坐标(相对于view)
     * @param deltaY  为true时，未被拦截即返回true；否则取决于能否往上滑动
     */
    public static boolean findNestedScrollTarget(@NonNull View view,
                                                 PointF bottom, boolean deltaY) {
        // Checked before descending, so a view that can scroll down hides whatever lies under it.
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // A null point, or a view that ViewChecks.isScrollableView accepts, skips the descent and
        // goes to the deltaY rule below.
        if (view instanceof ViewGroup && bottom != null && !ViewChecks.isScrollableView(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            final PointF pointF = new PointF();
            // Only the first child that contains the point, counting from the last index down, is followed.
            for (int i = count - 1; i >= 0; i--) {
                if (isPointInChild(viewGroup, viewGroup.getChildAt(i), bottom.x, bottom.y, pointF)) {
                    View child = viewGroup.getChildAt(i);
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    bottom.offset(pointF.x, pointF.y);
                    boolean can = findNestedScrollTarget(child, bottom, deltaY);
                    // Undoes the shift so the caller's point is unchanged when the recursion
                    // returns.
                    bottom.offset(-pointF.x, -pointF.y);
                    return can;
                }
            }
        }
        // Reached only when no child under the point was followed. Example: with deltaY false, a
        // visible leaf that cannot scroll down but can scroll up returns true.
        if (!deltaY) {
            return canScrollUp(view);
        }
        return true;
    }

    /**
     * 递归查找触点下最深层的子View(从最上层子View开始)
     * 可见且能往上滑动的View，或标记为"fixed"的子View，返回false
     *
     * @param view   父View
     * @param bottom 触点坐标(相对于view)
     */
    public static boolean findNestedScrollTargetUp(@NonNull View view,
                                                   PointF bottom) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Unlike the downward variant, scrollable views are also descended into.
        if (view instanceof ViewGroup && bottom != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            final PointF pointF = new PointF();
            int count = viewGroup.getChildCount();
            for (; count > 0; count--) {
                if (isPointInChild(viewGroup, viewGroup.getChildAt(count -
                        1), bottom.x, bottom.y, pointF)) {
                    View child = viewGroup.getChildAt(count - 1);
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    bottom.offset(pointF.x, pointF.y);
                    boolean can = findNestedScrollTargetUp(child, bottom);
                    bottom.offset(-pointF.x, -pointF.y);
                    return can;
                }
            }
        }
        return true;
    }


    /**
     * @param target 目标View，是否能往下滑动
     * @return 能否滑动
     */
    public static boolean canScrollDown(@NonNull View target) {
        return target.canScrollVertically(1);
    }


    /**
     * @param target 目标View，是否能往上滑动
     * @return 能否滑动
     */
    public static boolean canScrollUp(@NonNull View target) {
        return target.canScrollVertically(-1);
    }

    /**
     * 判断point(x,y)是否在子view范围内
     * 将事件由父view的坐标系转化到子view坐标系
     *
     * @param parent      父view
     * @param child       子view
     * @param x           相对于传递进的ViewGroup左边界的x坐标
     * @param y           相对于传递进的ViewGroup上边界的y坐标
     * @param offsetPoint x,y基于子View坐标系的坐标
     * @return 是否在子view范围内
     */
    public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float x,
                                         float y, PointF offsetPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] localXY = new float[]{x, y};
        // Adds the parent's scroll and subtracts the child's left and top; the right and bottom
        // edges are exclusive. Example: point (50, 120), no parent scroll, and a child at left 20,
        // top 100 and 200 by 50 in size give local (30, 20), which is inside.
        localXY[0] += parent.getScrollX() - child.getLeft();
        localXY[1] += parent.getScrollY() - child.getTop();
        final boolean inChild = localXY[0] >= 0
                && localXY[1] >= 0
                && localXY[0] < child.getWidth()
                && localXY[1] < child.getHeight();
        if (inChild && offsetPoint != null) {
            // Stores the shift from the given point to the local one, here (-20, -100), which
            // callers add to their point.
            offsetPoint.set(localXY[0] - x, localXY[1] - y);
        }
        return inChild;
    }
}
