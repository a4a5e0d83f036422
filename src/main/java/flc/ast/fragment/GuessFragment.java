/*
 * Runs a picture guessing round. getGuessData fetches a page of up to 20 resources, picks one at
 * random as the right answer, shows its thumbnail and fills the option list from it. Tapping an
 * option compares its name with the right answer and shows a right or wrong mark for 1200 ms. A
 * right pick then loads a new round, and a wrong one lets the player try again. mHasClick is
 * shared between the tap handler and its delayed reset, so only one option is judged at a time;
 * tvSee reveals the answer name until the next round resets the views.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.OptionAdapter;
import flc.ast.databinding.FragmentGuessBinding;

import hai.jiao.shequ.R;

import java.util.List;
import java.util.Random;

import stark.common.api.ResultCallback;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {

    private OptionAdapter mOptionAdapter;
    /**
     * Answer for the current round. It is set only when a fetch returns a non-empty list, so it
     * keeps the previous round's item when a later fetch is empty or fails.
     */
    private StkResBean mRightBean;
    private int mPage;
    /**
     * True while an option may be judged. A tap clears it and the delayed reset sets it again, so
     * taps during the 1200 ms mark are ignored.
     */
    private boolean mHasClick = true;

    private void getGuessData() {
        StkResApi.getTagResourceList(this, "http://api.content.example/api/tag/getTagResourceList/L2O1UQ2CtAG", StkResApi.createParamMap(mPage, 20), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResBean> list = (List<StkResBean>) data;
                if (success) {
                    // An empty page leaves the current round and all its views unchanged.
                    if (!CollectionUtils.isEmpty(list)) {
                        // Each new round hides the revealed answer and shows the reveal button
                        // again.
                        mDataBinding.tvSee.setVisibility(View.VISIBLE);
                        mDataBinding.tvAnswer.setVisibility(View.GONE);

                        // Any index from 0 to size - 1 may be drawn, so with 20 items any of the
                        // 20 can become the answer.
                        mRightBean = list.get(new Random().nextInt(list.size()));
                        Glide.with(getActivity()).load(mRightBean.getThumbUrl()).into(mDataBinding.ivPicture);

                        // The right answer plus random other items as options
                        mOptionAdapter.setList(RandomUtil.randomGetItems(list, mRightBean, 3));

                    }
                } else {
                    // On failure the previous round stays on screen and only the message is shown.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        getGuessData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.flAd);
        mPage = 1;
        mDataBinding.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        mOptionAdapter = new OptionAdapter();
        mDataBinding.rvOption.setAdapter(mOptionAdapter);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.tvChange.setOnClickListener(this);
        mDataBinding.tvSee.setOnClickListener(this);
        mDataBinding.tvAnswer.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.tvChange) {
                // Moves to a random page index from 0 to 3 before refetching; the answer is then
                // drawn at random from that page.
                mPage = new Random().nextInt(4);
                getGuessData();
            } else if (id == R.id.tvSee) {
                mDataBinding.tvSee.setVisibility(View.GONE);
                // Shows the name of the answer picked by the latest successful fetch.
                mDataBinding.tvAnswer.setText(mRightBean.getName());
                mDataBinding.tvAnswer.setVisibility(View.VISIBLE);
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mHasClick) {
            ImageView imageView = view.findViewById(R.id.ivRet);
            // Cleared before the mark is shown, so a second tap on any option is ignored until the
            // delayed reset runs.
            mHasClick = false;
            // Show the result mark briefly, then reset it
            if (mRightBean.getName().equals(mOptionAdapter.getItem(position).getName())) {
                imageView.setImageResource(R.drawable.aadui);
                imageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHasClick = true;
                        imageView.setImageResource(R.drawable.aamr);
                        // Only a right answer advances to a new round, on a random page from 0 to
                        // 3.
                        mPage = new Random().nextInt(4);
                        getGuessData();
                    }
                }, 1200L);
            } else {
                imageView.setImageResource(R.drawable.aacuo);
                // A wrong pick keeps the same round, so the player can try another option once the
                // mark clears.
                imageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHasClick = true;
                        imageView.setImageResource(R.drawable.aamr);
                    }
                }, 1200L);
            }
        }
    }
}
