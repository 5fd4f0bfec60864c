/*
 * Only getItemOffsets acts: it reserves m_space px on one side of every item, the side being
 * chosen by the orientation given to the constructor.
 */
package cn.garmevio.recycleview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap before each item of a list: on its left in a horizontal list, above it otherwise.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration
{
	public static final int HORIZONTAL = 1;

	protected int m_space;
	protected int m_orientation;

	public ListItemDecoration(int space, int orientation)
	{
		m_space = space;
		m_orientation = orientation;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		// Any orientation other than HORIZONTAL (1), e.g. 0, puts the gap on top. There is no
		// position check, so the first item gets the gap too.
		if(m_orientation == HORIZONTAL)
		{
			outRect.left = m_space;
		}
		else
		{
			outRect.top = m_space;
		}
	}
}
