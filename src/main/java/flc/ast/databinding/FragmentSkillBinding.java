package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hai.jiao.shequ.R;

public class FragmentSkillBinding {
    public final EditText a;
    public final RecyclerView b;
    public final TextView c, d;

    public FragmentSkillBinding(View root) {
        a = root.findViewById(R.id.etSearch);
        b = root.findViewById(R.id.rvList);
        c = root.findViewById(R.id.tvNoData);
        d = root.findViewById(R.id.tvSearch);
    }
}
