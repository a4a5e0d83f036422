package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hai.jiao.shequ.R;

/** fragment_guess's views, bound by hand in place of generated code, as the other bindings. */
public class FragmentGuessBinding {
    public final ImageView a;
    public final ViewGroup b;
    public final RecyclerView c;
    public final TextView d, e, f;

    public FragmentGuessBinding(View root) {
        a = root.findViewById(R.id.ivPicture);
        b = root.findViewById(R.id.flAd);
        c = root.findViewById(R.id.rvOption);
        d = root.findViewById(R.id.tvAnswer);
        e = root.findViewById(R.id.tvChange);
        f = root.findViewById(R.id.tvSee);
    }
}
