/*
 * Hosts three fragments in one container and switches between them by tab: a click on each tab
 * view replaces whatever fills flContainer with that tab's fragment, and the first fragment is
 * shown as soon as the activity is created.
 */
package flc.ast;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.KnownFragment;
import flc.ast.fragment.SkillFragment;

import hai.jiao.shequ.R;

/** The launcher: one screen at a time under tabs, by page type (2, 3, 4). */
public class HomeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The two arrays are parallel, so the fragment at index i belongs to the tab id at the
        // same index; the fragments are created once here and reused on every later tap.
        Fragment[] fragments = {new SkillFragment(), new GuessFragment(), new KnownFragment()};
        int[] tabIds = {R.id.tvSkill, R.id.tvGuess, R.id.tvKnown};
        for (int i = 0; i < tabIds.length; i++) {
            // Copied to a local because the lambda can only capture an effectively final variable,
            // which the loop index i is not.
            Fragment fragment = fragments[i];
            findViewById(tabIds[i]).setOnClickListener(v -> show(fragment));
        }
        show(fragments[0]);
    }

    private void show(Fragment fragment) {
        // commit() schedules the swap on the main thread rather than doing it at once, which is
        // why the test idles the looper after each tap.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }
}
