/*
 * Binds answer options to item_option rows by name only; other views in the row, such as the ivRet
 * mark the test reads, are set elsewhere.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hai.jiao.shequ.R;

import stark.common.bean.StkResBean;

public class OptionAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {

    public OptionAdapter() {
        super(R.layout.item_option);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResBean item) {
        holder.setText(R.id.tvName, item.getName());
    }
}
