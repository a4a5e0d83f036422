/*
 * Binds Integer items to item_page rows and selects only the row whose layout position equals
 * selectedPosition.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hai.jiao.shequ.R;

public class PageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * A zero-based row position, not an item value: with items 1 to 6, a value of 0 highlights the
     * row showing 1; rows repaint only when rebound.
     */
    public int selectedPosition;

    public PageAdapter() {
        super(R.layout.item_page);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        holder.setText(R.id.tvPage, String.valueOf(item));
        holder.itemView.setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}
