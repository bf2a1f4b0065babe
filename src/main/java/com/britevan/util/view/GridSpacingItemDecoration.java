package com.britevan.util.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid of equal columns, in dp: edge around the grid, horizontal between columns,
 * vertical between rows. The column count is the GridLayoutManager's.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int edge;
    private final int horizontal;
    private final int vertical;

    public GridSpacingItemDecoration(Context context, float edgeDp, float horizontalDp, float verticalDp) {
        float density = context.getResources().getDisplayMetrics().density;
        this.edge = Math.round(edgeDp * density);
        this.horizontal = Math.round(horizontalDp * density);
        this.vertical = Math.round(verticalDp * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gives up the same width: the edges and the gaps shared out over the columns.
        int perColumn = (2 * edge + (spanCount - 1) * horizontal) / spanCount;
        outRect.left = edge + column * (horizontal - perColumn);
        outRect.right = perColumn - outRect.left;
        outRect.top = position < spanCount ? edge : vertical;
        int rows = (state.getItemCount() + spanCount - 1) / spanCount;
        outRect.bottom = position / spanCount == rows - 1 ? edge : 0;
    }
}
