/*
 * Robolectric test that starts the activity named by the package's launcher intent and requires it
 * to be a QuoteActivity. It then checks that the quote and joke views each show one entry of the
 * activity's lists in the expected layout. Finally it checks that the close button finishes the
 * activity.
 */
package com.zennozo.ecuador.calendario;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import model.Quote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuoteActivityTest {

    @Test
    public void launcherShowsAQuoteAndAJokeAndCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException, failing the test, if the launcher activity is not
        // a QuoteActivity or a subclass of it.
        Class<? extends QuoteActivity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(QuoteActivity.class);
        QuoteActivity activity = Robolectric.buildActivity(screen, launch).setup().get();

        String quoteText = activity.quoteView.getText().toString();
        boolean quoteShown = false;
        for (Object o : activity.quotes) {
            Quote q = (Quote) o;
            // Expected layout is the header string, a blank line, the text, two spaces, the author
            // in angle brackets and a trailing newline; a null author would appear as <null>.
            quoteShown |= quoteText.equals(activity.getString(R.string.txt_quotes) + "\n\n" + q.getText() + "  <" + q.getAuthor() + ">\n");
        }
        assertTrue(quoteText, quoteShown);

        String jokeText = activity.jokeView.getText().toString();
        boolean jokeShown = false;
        for (Object o : activity.jokes) {
            // Jokes use the same layout without the author part; |= makes a match with any one
            // entry enough.
            jokeShown |= jokeText.equals(activity.getString(R.string.txt_jokes) + "\n\n" + ((Quote) o).getText() + "\n");
        }
        assertTrue(jokeText, jokeShown);

        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
