/*
 * Checks TextHelper's static string helpers against fixed inputs, including that appendThree and
 * appendPair write into the builder they receive and return its text.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextHelperTest {
    @Test
    public void helpersJoinAndChangeTheCallersBuilder() {
        // scaleValue(5, 1, 2, 10) must give exactly 18, with zero tolerance.
        assertEquals(18f, TextHelper.scaleValue(5, 1, 2, 10), 0f);
        // addLength accepts a null first argument; with 2 it must return 6.
        assertEquals(6, TextHelper.addLength(null, 2));

        StringBuilder builder = new StringBuilder("x");
        assertEquals("xabc", TextHelper.appendThree(builder, "a", "b", "c"));
        assertEquals("xabcde", TextHelper.appendPair(builder, "d", "e"));
        // The caller's builder itself now holds xabcde, so both helpers changed it in place.
        assertEquals("xabcde", builder.toString());

        // The first argument, 4, does not appear in the text; the other four are joined in order.
        assertEquals("a1b2", TextHelper.concatFive(4, "a", 1, "b", 2));

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layout = new LinearLayoutManager(view.getContext());
        view.setLayoutManager(layout);
        String text = TextHelper.appendViewValue(view, new StringBuilder("RV"));
        // Only the prefix is compared because the context's text follows it; a missing adapter
        // prints as null.
        assertTrue(text, text.startsWith("RV " + view + ", adapter:null, layout:" + layout + ", context:"));

        // A null object prints as null, as Java string concatenation does.
        assertEquals("anull!", TextHelper.concatWithObject("a", null, "!"));
        Fragment fragment = new Fragment();
        assertEquals("<" + fragment + ">", TextHelper.concatWithObject("<", fragment, ">"));
    }
}
