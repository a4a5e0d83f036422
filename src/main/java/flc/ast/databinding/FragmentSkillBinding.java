/*
 * Keeps the skill screen's search field and button, result list and no-result view, each found
 * once by id from the inflated root; an absent id leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hai.jiao.shequ.R;

public class FragmentSkillBinding {
    public final EditText etSearch;
    public final RecyclerView rvList;
    public final TextView tvNoData, tvSearch;

    public FragmentSkillBinding(View root) {
        etSearch = root.findViewById(R.id.etSearch);
        rvList = root.findViewById(R.id.rvList);
        tvNoData = root.findViewById(R.id.tvNoData);
        tvSearch = root.findViewById(R.id.tvSearch);
    }
}
