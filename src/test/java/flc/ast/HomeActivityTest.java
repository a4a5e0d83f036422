/*
 * Drives HomeActivity under Robolectric, advancing the paused main looper's clock instead of
 * waiting in real time, and checks each screen through the data its RecyclerView adapters hold.
 * Helpers turn ids into views, rows and names, type and submit searches, and open articles from
 * the recorded start Intent.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ArticleDetailActivity;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.KnownFragment;
import flc.ast.fragment.SkillFragment;

import hai.jiao.shequ.R;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stark.common.bean.StkResBean;

/** What each screen does, from the launcher, on the catalogue in stubs/content. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * JUnit makes a new instance per test method, so each test gets a freshly built and resumed
     * activity that starts on the first tab.
     */
    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test
    public void startsOnSkillAndEachTabBringsUpItsScreen() {
        assertTrue(shown() instanceof SkillFragment);
        tap(R.id.tvGuess);
        assertTrue(shown() instanceof GuessFragment);
        tap(R.id.tvKnown);
        assertTrue(shown() instanceof KnownFragment);
    }

    @Test
    public void guessMarksAnswersAndLoadsNewQuestions() throws InterruptedException {
        tap(R.id.tvGuess);
        ImageView picture = view(R.id.ivPicture);
        // Sleeps real time between idles so work finishing off the main thread can post its
        // result; after 100 rounds of 50 ms, about five seconds, it goes on even without a
        // picture.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(0);
        }
        RecyclerView options = view(R.id.rvOption);
        // A snapshot, so later changes to the adapter's list cannot alter the question being
        // compared.
        List<StkResBean> question = List.copyOf(data(options));
        assertEquals(4, names(options).stream().distinct().count());
        tap(R.id.tvSee);
        assertFalse(view(R.id.tvSee).isShown());
        assertTrue(view(R.id.tvAnswer).isShown());
        // The revealed answer's text finds the right option by name; if it matched no option,
        // indexOf would give -1 and question.get would throw.
        int right = names(options).indexOf(text(view(R.id.tvAnswer)));
        // Matching one pixel of the right option's image file against the shown bitmap checks that
        // the picture belongs to that answer.
        assertEquals(BitmapFactory.decodeFile(question.get(right).getThumbUrl()).getPixel(0, 0),
                ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0));

        // A wrong option is tapped before the right one, since the right one moves on to a new
        // question; for right = 3, (3 + 1) % 4 = 0.
        for (int option : new int[] {(right + 1) % 4, right}) {
            tap(row(options, option));
            assertEquals(option == right ? R.drawable.aadui : R.drawable.aacuo, mark(options, option));
            // Past 1.2 simulated seconds the mark must be back to the neutral aamr drawable.
            idle(1200);
            assertEquals(R.drawable.aamr, mark(options, option));
        }
        assertNotEquals(question, data(options));
        question = List.copyOf(data(options));
        tap(R.id.tvChange);
        assertNotEquals(question, data(options));
    }

    @Test
    public void knownPagesLikesSearchesAndOpensArticles() {
        tap(R.id.tvKnown);
        RecyclerView list = view(R.id.rvList);
        RecyclerView pages = view(R.id.rvPage);
        List<String> firstPage = names(list);
        // Ten rows is the expected page size, which the later page assertions depend on.
        assertEquals(10, firstPage.size());
        tap(row(pages, 1));
        assertTrue(row(pages, 1).isSelected());
        assertFalse(firstPage.contains(names(list).get(0)));
        // tvLeast selects row 5, the sixth page; one name there at ten per page means 5 × 10 + 1 =
        // 51 articles in all.
        tap(R.id.tvLeast);
        assertTrue(row(pages, 5).isSelected());
        assertEquals(1, names(list).size());
        tap(R.id.tvFirst);
        assertEquals(firstPage, names(list));
        tap(row(list, 0).findViewById(R.id.tvGood));
        assertTrue(row(list, 0).findViewById(R.id.tvGood).isSelected());

        // Matches come in file-name order, and the page bar hides while search results are shown.
        assertEquals(List.of("Moon and tides", "Moon phases"), search("Moon", false));
        assertFalse(view(R.id.llPage).isShown());
        assertEquals(List.of("Mars"), search("Mars", true));
        searchesNothingThenClears(list);
        assertEquals(firstPage, names(list));
        assertTrue(view(R.id.llPage).isShown());
        assertEquals(firstPage.get(2), text(open(list, 2).findViewById(R.id.tvTitle)));
    }

    @Test
    public void skillSearchesAndOpensArticleDetail() {
        RecyclerView list = view(R.id.rvList);
        assertEquals(8, names(list).size());
        assertEquals(List.of("Boiling an egg"), search("Boil", false));
        assertEquals(List.of("Folding a shirt"), search("shirt", true));
        searchesNothingThenClears(list);
        assertEquals(8, names(list).size());

        Activity detail = open(list, 1);
        assertEquals("Cleaning glass", text(detail.findViewById(R.id.tvTitle)));
        assertEquals("Vinegar and water.", text(detail.findViewById(R.id.tvContent)));
    }

    /** No match shows the no-result view; an empty key toasts; the cleared field lists again. */
    private void searchesNothingThenClears(RecyclerView list) {
        search("Unicorns", false);
        assertTrue(view(R.id.tvNoData).isShown());
        assertFalse(list.isShown());
        search("", false);
        assertEquals(activity.getString(R.string.no_input_key_tips),
                text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)));
        assertTrue(list.isShown());
    }

    /**
     * Submits by the search button or by the keyboard's search action, idles once so posted
     * results land, and returns the list's names.
     */
    private List<String> search(String key, boolean byKeyboard) {
        EditText field = view(R.id.etSearch);
        field.setText(key);
        if (byKeyboard) {
            // Calls the field's OnEditorActionListener as the keyboard's search key would.
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            tap(R.id.tvSearch);
        }
        idle(0);
        return names(view(R.id.rvList));
    }

    private Activity open(RecyclerView list, int position) {
        tap(row(list, position));
        // Robolectric only records the started Intent, so the detail activity is built from it
        // here.
        return Robolectric.buildActivity(ArticleDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private Object shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void tap(int id) {
        tap(view(id));
    }

    /** Taps a second after whatever came before, as a person would, and lets the screen settle. */
    private static void tap(View view) {
        idle(1000);
        view.performClick();
        // Runs whatever the click posted that is already due.
        idle(0);
    }

    private static void idle(long millis) {
        // Moves the looper clock ahead by millis and runs each task due by then; 0 runs only what
        // is due now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View row(RecyclerView list, int position) {
        // Returns null for a row that is not laid out, so position must be on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int mark(RecyclerView options, int position) {
        ImageView mark = row(options, position).findViewById(R.id.ivRet);
        // Gives the resource id the drawable was loaded from, to compare with the R.drawable ids.
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static List<StkResBean> data(RecyclerView list) {
        // The cast is unchecked: callers must pass lists whose items are StkResBean, not rvPage,
        // whose adapter holds Integers.
        return (List<StkResBean>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static List<String> names(RecyclerView list) {
        return data(list).stream().map(StkResBean::getName).collect(Collectors.toList());
    }
}
