package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hai.jiao.shequ.R;

public class FragmentKnownBinding {
    public final EditText a;
    public final ViewGroup b;
    public final RecyclerView c, d;
    public final TextView e, f, g, h;

    public FragmentKnownBinding(View root) {
        a = root.findViewById(R.id.etSearch);
        b = root.findViewById(R.id.llPage);
        c = root.findViewById(R.id.rvList);
        d = root.findViewById(R.id.rvPage);
        e = root.findViewById(R.id.tvFirst);
        f = root.findViewById(R.id.tvLeast);
        g = root.findViewById(R.id.tvNoData);
        h = root.findViewById(R.id.tvSearch);
    }
}
