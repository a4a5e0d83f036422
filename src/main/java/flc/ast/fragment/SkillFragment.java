/*
 * Lists up to 20 articles from one fixed request and lets the user search by keyword; both results
 * are shown in the same ClassifyListAdapter. getData fills the list at start and again whenever
 * the search box is cleared. searchContent runs from the keyboard's search action or the tvSearch
 * view and replaces the list with the matches, or with the no-data view when there are none.
 * Tapping a row opens ArticleDetailActivity for that item.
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

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ArticleDetailActivity;
import flc.ast.adapter.ClassifyListAdapter;
import flc.ast.databinding.FragmentSkillBinding;

import hai.jiao.shequ.R;

import java.util.List;

import stark.common.api.ResultCallback;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

public class SkillFragment extends BaseNoModelFragment<FragmentSkillBinding> {

    private ClassifyListAdapter mClassifyListAdapter;


    private void getData() {
        // Always page 1 with 20 items; this screen offers no paging.
        StkResApi.getTagResourceList(this, "http://api.content.example/api/tag/getTagResourceList/cj5gwhJzOva", StkResApi.createParamMap(1, 20), true, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResBean> list = (List<StkResBean>) data;
                if (success) {
                    // Makes the list visible again after an empty search replaced it with the
                    // no-data view.
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                    // An empty result keeps the previous rows on screen.
                    if (!CollectionUtils.isEmpty(list)) {
                        mClassifyListAdapter.setList(list);
                    }
                } else {
                    // On failure the list keeps whatever it showed before.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyListAdapter = new ClassifyListAdapter();
        mDataBinding.rvList.setAdapter(mClassifyListAdapter);
        // Only whole-row taps are wired here; no child views are registered.
        mClassifyListAdapter.setOnItemClickListener(this);
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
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
                // This fires on every edit but reloads only when the box becomes empty, restoring
                // the full list after a search.
                if (TextUtils.isEmpty(mDataBinding.etSearch.getText().toString())) {
                    getData();
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Only tvSearch is handled here; row taps go through onItemClickCallback.
        if (v.getId() == R.id.tvSearch) {
            searchContent();
        }
    }

    private void searchContent() {
        // Trimmed, so a key of only spaces shows the tip and sends no request.
        String key = mDataBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort(R.string.no_input_key_tips);
            return;
        }
        // The keyboard is hidden before the request, so results are not covered while loading.
        KeyboardUtils.hideSoftInput(getActivity());
        // Searches always request the first 20 matches; later matches are not reachable from this
        // screen.
        StkResApi.getTagResourceSetsList(this, "http://api.content.example/api/tag/getTagResourceSetsList/GQm9apYXLgR", key, StkResApi.createParamMap(1, 20), true, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                StkResSetBean stkResSetBean = (StkResSetBean) data;
                if (success) {
                    // An empty match list swaps the list for the no-data view instead of keeping
                    // stale rows.
                    if (!CollectionUtils.isEmpty(stkResSetBean.articleList)) {
                        mDataBinding.tvNoData.setVisibility(View.GONE);
                        mDataBinding.rvList.setVisibility(View.VISIBLE);
                        mClassifyListAdapter.setList(stkResSetBean.articleList);
                    } else {
                        mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                        mDataBinding.rvList.setVisibility(View.GONE);
                    }
                } else {
                    // A failed search leaves the current list and no-data view as they were.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_skill;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps repeated in quick succession, as judged by FastClickUtil, are ignored before the
        // detail screen opens.
        if (FastClickUtil.isFastClick()) return;
        ArticleDetailActivity.start(mContext, mClassifyListAdapter.getItem(position));
    }
}
