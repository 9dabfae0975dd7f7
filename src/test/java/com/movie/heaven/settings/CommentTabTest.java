/*
 * Checks the 影评 tab of flavour 3: its review list comes from the test server, the newest review is
 * the top row, and tapping it opens the review page in the browser.
 */
package com.movie.heaven.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.ui.browser.BrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The 影评 tab (flavour 3): the review list from the Xunlei review API (the server stand-in), a tap opens the review. */
@RunWith(AppTestRunner.class)
public class CommentTabTest {

    @After
    public void tearDown() {
        // The flavour is a process-wide property, so it is cleared for the next test.
        System.clearProperty("app.flavor");
    }

    @Test
    public void reviewsListNewestFirstAndOpenInTheBrowser() throws Exception {
        Activity main = Screens.start("3");
        Screens.tap(Screens.root(main), "影评");
        AppHost.run(1500);
        View review = Screens.find(Screens.root(main), "二十年旧案的层层反转");
        assertNotNull(AppHost.dump(Screens.root(main)), review);
        View row = (View) review.getParent();
        // The newest review must be child 0 of the list.
        assertEquals(0, ((ViewGroup) row.getParent()).indexOfChild(row));
        assertNotNull(Screens.find(row, "《深海档案》"));
        assertNotNull(Screens.find(row, "2024-04-04"));
        // Clicks the row itself, not the title text.
        row.performClick();
        Intent intent = Screens.started();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        // The review URL is host.base plus the review's path.
        assertEquals(System.getProperty("host.base") + "/cinecism/r2.html", intent.getStringExtra(BrowserActivity.EXTRA_URL));
    }
}
