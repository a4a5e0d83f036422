/*
 * Keeps the guess screen's picture, ad container, option list and answer controls in final fields,
 * each looked up once by id from the inflated root.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hai.jiao.shequ.R;

/** fragment_guess's views, bound by hand in place of generated code, as the other bindings. */
public class FragmentGuessBinding {
    public final ImageView ivPicture;
    public final ViewGroup flAd;
    public final RecyclerView rvOption;
    public final TextView tvAnswer, tvChange, tvSee;

    /**
     * findViewById searches only below root and gives null for an id it lacks, so a layout without
     * one of these ids leaves that field null until it is used.
     */
    public FragmentGuessBinding(View root) {
        ivPicture = root.findViewById(R.id.ivPicture);
        flAd = root.findViewById(R.id.flAd);
        rvOption = root.findViewById(R.id.rvOption);
        tvAnswer = root.findViewById(R.id.tvAnswer);
        tvChange = root.findViewById(R.id.tvChange);
        tvSee = root.findViewById(R.id.tvSee);
    }
}
