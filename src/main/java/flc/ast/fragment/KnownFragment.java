/*
 * Shows a paged article list with a fixed bar of page numbers 1 to 6 and a keyword search. getData
 * loads 10 items of page mPage; the first, last and numbered page controls set mPage before
 * refetching. searchContent instead loads one batch of up to 20 matches and hides the page bar.
 * Clearing the search box calls getData again, which brings the page bar back on the page last
 * chosen. Row taps open the article detail, and taps on a row's tvGood child toggle that item's
 * selected flag.
 */
package flc.ast.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ArticleDetailActivity;
import flc.ast.adapter.ClassifyListAdapter;
import flc.ast.adapter.PageAdapter;
import flc.ast.databinding.FragmentKnownBinding;

import hai.jiao.shequ.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.ResultCallback;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

public class KnownFragment extends BaseNoModelFragment<FragmentKnownBinding> {
    private ClassifyListAdapter mClassifyListAdapter;
    /**
     * Holds the page numbers. Each page handler sets its selectedPosition to mPage - 1, which
     * matches this list of 1 to 6.
     */
    private PageAdapter mPageAdapter;
    /**
     * 1-based page passed to createParamMap. It starts at 1 in initView and is left unchanged by
     * searches.
     */
    private int mPage;

    private void getData() {
        StkResApi.getTagResourceList(this, "http://api.content.example/api/tag/getTagResourceList/s0VvjMYmfFk", StkResApi.createParamMap(mPage, 10), true, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResBean> list = (List<StkResBean>) data;
                if (success) {
                    // Success restores the page bar and list that a search may have hidden.
                    mDataBinding.llPage.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                    // An empty page keeps the previous rows on screen.
                    if (!CollectionUtils.isEmpty(list)) {
                        mClassifyListAdapter.setList(list);
                    }
                } else {
                    // A failure hides only the page bar; the rows already shown stay.
                    mDataBinding.llPage.setVisibility(View.GONE);
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void getPageData() {
        // The page numbers are fixed at 1 to 6 and not taken from any fetched result.
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        list.add(5);
        list.add(6);
        mPageAdapter.setList(list);
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initData() {
        // The page list is filled synchronously before the first fetch, so the first and last
        // buttons find data.
        getPageData();
        getData();
    }

    @Override
    public void initView() {
        mPage = 1;
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyListAdapter = new ClassifyListAdapter();
        mDataBinding.rvList.setAdapter(mClassifyListAdapter);
        // Lets taps on each row's tvGood view be reported apart from taps on the row itself.
        mClassifyListAdapter.addChildClickViewIds(R.id.tvGood);
        mClassifyListAdapter.setOnItemChildClickListener(this);
        mClassifyListAdapter.setOnItemClickListener(this);

        mDataBinding.rvPage.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPageAdapter = new PageAdapter();
        mDataBinding.rvPage.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(this);
        mDataBinding.tvFirst.setOnClickListener(this);
        mDataBinding.tvLeast.setOnClickListener(this);
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search starts.
                return false;
            }
        });
        mDataBinding.tvSearch.setOnClickListener(this);
        mDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every edit but reloads only once the box is empty, returning to the
                // paged list on the current mPage. Typing new text does not search until the user
                // asks.
                if (TextUtils.isEmpty(mDataBinding.etSearch.getText().toString())) {
                    getData();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.tvFirst) {
                // With no page numbers there is nothing to select, so the click does nothing.
                if (CollectionUtils.isEmpty(mPageAdapter.getData())) {
                    return;
                }
                mPage = 1;
                mPageAdapter.selectedPosition = 0;
                mPageAdapter.notifyDataSetChanged();
                mDataBinding.rvPage.smoothScrollToPosition(0);
                getData();
            } else if (id == R.id.tvLeast) {
                if (CollectionUtils.isEmpty(mPageAdapter.getData())) {
                    return;
                }
                // With pages 1 to 6, page 6 is requested and index 5 is highlighted.
                mPage = mPageAdapter.getData().size();
                mPageAdapter.selectedPosition = mPageAdapter.getData().size() - 1;
                mDataBinding.rvPage.smoothScrollToPosition(mPageAdapter.getData().size() - 1);
                mPageAdapter.notifyDataSetChanged();
                getData();
            } else if (id == R.id.tvSearch) {
                searchContent();
            } else {
                super.onClick(v);
            }
        }
    }

    private void searchContent() {
        // Trimmed, so a key made only of spaces counts as empty.
        String key = mDataBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort(R.string.no_input_key_tips);
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        // Search always asks for page 1 with 20 items, whatever mPage holds.
        StkResApi.getTagResourceSetsList(this, "http://api.content.example/api/tag/getTagResourceSetsList/g1JD6xqbJTd", key, StkResApi.createParamMap(1, 20), true, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                StkResSetBean stkResSetBean = (StkResSetBean) data;
                // The page bar hides whatever the outcome. A failure leaves the list and no-data
                // view as they were.
                mDataBinding.llPage.setVisibility(View.GONE);
                if (success) {
                    if (!CollectionUtils.isEmpty(stkResSetBean.articleList)) {
                        mDataBinding.tvNoData.setVisibility(View.GONE);
                        mDataBinding.rvList.setVisibility(View.VISIBLE);
                        mClassifyListAdapter.setList(stkResSetBean.articleList);
                    } else {
                        mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                        mDataBinding.rvList.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_known;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) return;
        if (adapter instanceof PageAdapter) {
            mPageAdapter.selectedPosition = position;
            mPageAdapter.notifyDataSetChanged();
            // The item value becomes the page, not the position: position 2 holds 3.
            mPage = mPageAdapter.getItem(position);
            getData();
        } else if (adapter instanceof ClassifyListAdapter) {
            // The clicked view's id tells a tvGood child click apart from a tap on the row itself.
            if (view.getId() == R.id.tvGood) {
                // Flips the flag on the bean held by the adapter; notifyDataSetChanged then
                // redraws every row so the new state shows.
                mClassifyListAdapter.getItem(position).setSelected(!mClassifyListAdapter.getItem(position).isSelected());
                mClassifyListAdapter.notifyDataSetChanged();
            } else {
                ArticleDetailActivity.start(mContext, mClassifyListAdapter.getItem(position));
            }
        }
    }
}
