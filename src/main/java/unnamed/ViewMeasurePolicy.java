/*
 * Measures an Android view holder inside a Compose layout by turning Compose constraints into View
 * measure specs. measure sizes the holder from the constraints and places children through
 * PlaceChildren. The intrinsic queries measure the holder with one dimension unspecified and
 * report its measured size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewMeasurePolicy implements MeasurePolicy {
    public final LayoutNode density;
    public final AndroidViewHolder viewContext;
    
    public ViewMeasurePolicy(final AndroidViewHolder viewContext, final LayoutNode density) {
        this.viewContext = viewContext;
        this.density = density;
    }
    
    @Override
    public final int minIntrinsicWidth(final DensityScope densityScope, final List list, final int n) {
        // Width is unspecified (mode 0), and height is bounded by n under the holder's height
        // layout param. Min and max intrinsic width give the same result. Each call remeasures the
        // view, replacing its measured size.
        this.viewContext.measure(View.MeasureSpec.makeMeasureSpec(0, 0), ViewHolder.childMeasureSpec(0, n, this.viewContext.getLayoutParams().height));
        return this.viewContext.getMeasuredWidth();
    }
    
    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final List list, final long n) {
        // With no child view, the layout takes the minimum constraint size.
        if (this.viewContext.getChildCount() == 0) {
            return measureScope.layout(Constraints.minWidth(n), Constraints.minHeight(n), EmptyMap.INSTANCE, new DatabaseLoader((byte) 17));
        }
        // Nonzero minimum constraints become minimums on the first child, so the view cannot
        // measure smaller than Compose requires.
        if (Constraints.minWidth(n) != 0) {
            this.viewContext.getChildAt(0).setMinimumWidth(Constraints.minWidth(n));
        }
        if (Constraints.minHeight(n) != 0) {
            this.viewContext.getChildAt(0).setMinimumHeight(Constraints.minHeight(n));
        }
        this.viewContext.measure(ViewHolder.childMeasureSpec(Constraints.minWidth(n), Constraints.maxWidth(n), this.viewContext.getLayoutParams().width), ViewHolder.childMeasureSpec(Constraints.minHeight(n), Constraints.maxHeight(n), this.viewContext.getLayoutParams().height));
        return measureScope.layout(this.viewContext.getMeasuredWidth(), this.viewContext.getMeasuredHeight(), EmptyMap.INSTANCE, new PlaceChildren(this.viewContext, this.density, (byte) 2));
    }
    
    @Override
    public final int maxIntrinsicWidth(final DensityScope densityScope, final List list, final int n) {
        this.viewContext.measure(View.MeasureSpec.makeMeasureSpec(0, 0), ViewHolder.childMeasureSpec(0, n, this.viewContext.getLayoutParams().height));
        return this.viewContext.getMeasuredWidth();
    }
    
    @Override
    public final int minIntrinsicHeight(final DensityScope densityScope, final List list, final int n) {
        // Mirror of the width case: height is unspecified, and width is bounded by n under the
        // width layout param.
        this.viewContext.measure(ViewHolder.childMeasureSpec(0, n, this.viewContext.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return this.viewContext.getMeasuredHeight();
    }
    
    @Override
    public final int maxIntrinsicHeight(final DensityScope densityScope, final List list, final int n) {
        this.viewContext.measure(ViewHolder.childMeasureSpec(0, n, this.viewContext.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return this.viewContext.getMeasuredHeight();
    }
}
