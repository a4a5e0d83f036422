/*
 * Keeps the known screen's search field and button, article list, page list with its container,
 * first and last controls and no-result view, each found once by id from the inflated root.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hai.jiao.shequ.R;

public class FragmentKnownBinding {
    public final EditText etSearch;
    public final ViewGroup llPage;
    public final RecyclerView rvList, rvPage;
    public final TextView tvFirst, tvLeast, tvNoData, tvSearch;

    /**
     * A layout missing any of these ids leaves that field null, because findViewById returns null
     * rather than throwing.
     */
    public FragmentKnownBinding(View root) {
        etSearch = root.findViewById(R.id.etSearch);
        llPage = root.findViewById(R.id.llPage);
        rvList = root.findViewById(R.id.rvList);
        rvPage = root.findViewById(R.id.rvPage);
        tvFirst = root.findViewById(R.id.tvFirst);
        tvLeast = root.findViewById(R.id.tvLeast);
        tvNoData = root.findViewById(R.id.tvNoData);
        tvSearch = root.findViewById(R.id.tvSearch);
    }
}
