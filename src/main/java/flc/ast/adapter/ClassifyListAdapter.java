/*
 * Binds article resources to item_article rows, showing each name and setting tvGood's selected
 * state from the bean's flag, so a changed flag shows only after the row is rebound.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hai.jiao.shequ.R;

import stark.common.bean.StkResBean;

public class ClassifyListAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {

    public ClassifyListAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.getView(R.id.tvGood).setSelected(item.isSelected());
    }
}
