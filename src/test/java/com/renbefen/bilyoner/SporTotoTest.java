/*
 * Robolectric tests of the Spor Toto screen, run on a 360dp by 1600dp screen. This matters because
 * box reads rows through ListView.getChildAt, which only returns rows that have views. Each test
 * opens ActSporToto and waits in week until the current week and its fixtures are shown. It then
 * fills columns through the column dialogs (column) or single check boxes (box, check), and reads
 * back the grid with picks along with the column count and the coupon cost. read runs a service
 * task on its own and waits on the static answer field, which the task's overridden onResponse
 * sets. This lets the coupons the server stored be checked apart from the UI.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetSporTotoCouponDetailsActionResponse;
import com.renbefen.aesop.Aesop$GetSporTotoCouponsActionResponse;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.sportoto.ActSporToto;
import com.renbefen.bilyoner.fragments.upperMenu.FragDialogUpperMenu;
import com.renbefen.bilyoner.fragments.upperMenu.FragLogin;
import com.renbefen.bilyoner.views.BilyonerLoginAction;
import com.renbefen.bilyoner.views.InfiniteMisliGallery;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GetSporTotoCouponDetailsTask;
import unnamed.GetSporTotoCouponsTask;
import unnamed.SessionManager;

/** Spor Toto: filling columns by hand and by the column dialogs, playing them, the play checks, last week's results. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class SporTotoTest extends AppTest {

    @Test
    public void aMemberFillsAColumnAndPlaysIt() {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        tap(findText(main.getWindow().getDecorView(), "Spor Toto"));
        // Consumes every activity the tap started and keeps the last one whose class is
        // ActSporToto. The activity is built from that intent, so any extras the main screen puts
        // in it reach the screen.
        Intent opened = null;
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            opened = intent.getComponent().getClassName().equals(ActSporToto.class.getName()) ? intent : opened;
        }
        ActSporToto toto = week(Robolectric.buildActivity(ActSporToto.class, opened).setup().get());
        assertNotNull(findText(toto.getWindow().getDecorView(), "Kanarya FK - Fırtına SK"));
        assertNotNull(findText(toto.getWindow().getDecorView(), "%42"));

        // The popular column fills column 1 with 1, 2, X and 1 in the first four rows.
        column(toto, R.id.buttonPopularColumn, "1");
        assertEquals("the popular choices", "1 2 X 1", picks(toto, 1));
        assertEquals("1", text(toto, R.id.columnCount));
        // Adding X to row 0 turns it into the double "1X". The count becomes 2 × 1 × 1 × 1 = 2
        // combinations, and the cost becomes 2 × 0.50 = 1,00 TL.
        check(box(toto, 0, 1, "X"));
        assertEquals("1X 2 X 1", picks(toto, 1));
        assertEquals("2", text(toto, R.id.columnCount));
        assertEquals("1,00 TL", text(toto, R.id.couponCost));
        multiplier(toto, 3);
        assertEquals("2 columns × 3 × 0.50", "3,00 TL", text(toto, R.id.couponCost));

        tap(toto.findViewById(R.id.buttonPlay));
        waitUntil("the play", () -> "Kuponunuz oynandı. Kupon numaranız: 7000001".equals(LoginTest.message()));
        // Member 1000001 starts with 250,00 TL, and the 3,00 TL coupon leaves 247,00 TL.
        assertEquals("247,00 TL", SessionManager.getBalanceText());
        assertEquals("the grid is cleared", "0", text(toto, R.id.columnCount));
        // An empty column gives three spaces: four empty row segments joined by single spaces.
        assertEquals("   ", picks(toto, 1));

        // The anonymous subclass only stores the response in answer, which lets read wait for it.
        Aesop$GetSporTotoCouponsActionResponse coupons = read(new GetSporTotoCouponsTask(toto) {
            @Override
            public void onResponse(Aesop$BaseActionResponse response) {
                answer = response;
            }
        });
        assertEquals("7000001", coupons.openCoupons.get(0).cbsId);
        assertEquals("3.00", coupons.openCoupons.get(0).amount);
        Aesop$GetSporTotoCouponDetailsActionResponse details = read(new GetSporTotoCouponDetailsTask(toto, "7000001") {
            @Override
            public void onResponse(Aesop$BaseActionResponse response) {
                answer = response;
            }
        });
        // The server stores the coupon as one column holding a double in row 0, while the screen
        // counted that as 2 combinations.
        assertEquals(1, details.columnCount);
        assertEquals(3, details.multiplier);
        assertEquals("1X", details.matches.get(0).option1);
        assertEquals("2", details.matches.get(1).option1);
    }

    @Test
    public void theColumnDialogsFillAndClearTheColumnTheUserPicks() {
        ActSporToto toto = open();
        // Column 3 gets one random choice in every one of the first four rows, so each part of
        // picks has a length of 1.
        column(toto, R.id.buttonRandomColumn, "3");
        assertEquals("1", text(toto, R.id.columnCount));
        for (String pick : picks(toto, 3).split(" ")) {
            assertEquals("one random choice in each row", 1, pick.length());
        }
        assertTrue(toto.findViewById(R.id.column3).isSelected());
        column(toto, R.id.buttonPopularColumn, "2");
        assertEquals("1 2 X 1", picks(toto, 2));
        assertEquals("2", text(toto, R.id.columnCount));
        assertEquals("1,00 TL", text(toto, R.id.couponCost));

        // Clearing column 3 leaves only column 2. The count drops to 1 and the cost to 1 × 0.50 =
        // 0,50 TL.
        column(toto, R.id.buttonClearColumn, "3");
        assertEquals("   ", picks(toto, 3));
        assertEquals("1 2 X 1", picks(toto, 2));
        assertFalse(toto.findViewById(R.id.column3).isSelected());
        assertEquals("1", text(toto, R.id.columnCount));
        assertEquals("0,50 TL", text(toto, R.id.couponCost));
    }

    @Test
    public void playAsksForLoginAFullColumnAndEnoughBalance() {
        ActMain main = LoginTest.start();
        // The screen is built before any login, so Play opens the login menu instead of an alert.
        ActivityController<ActSporToto> loggedOut = Robolectric.buildActivity(ActSporToto.class).setup();
        week(loggedOut.get());
        column(loggedOut.get(), R.id.buttonPopularColumn, "1");
        tap(loggedOut.get().findViewById(R.id.buttonPlay));
        FragDialogUpperMenu menu = ((BilyonerLoginAction) loggedOut.get().findViewById(R.id.loginner)).upperMenuDialog;
        assertTrue("the login menu opens", menu.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FragLogin && !f.isHidden()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The logged-out screen is taken through to destroy before a second screen is built.
        loggedOut.pause().stop().destroy();

        LoginTest.logIn(main, "1000001", "sifre1", false);
        ActSporToto toto = week(Robolectric.buildActivity(ActSporToto.class).setup().get());
        // Column 1 is cleared first, so Play sees no column at all and shows the noColumnSelected
        // alert.
        column(toto, R.id.buttonClearColumn, "1");
        tap(toto.findViewById(R.id.buttonPlay));
        assertEquals(toto.getString(R.string.sporToto_playAlert_header_noColumnSelected), LoginTest.message());

        column(toto, R.id.buttonPopularColumn, "1");
        // Checking "1" in row 0 of column 2 starts a second column that fills only one row, which
        // brings up the fillColumn alert.
        check(box(toto, 0, 2, "1"));
        tap(toto.findViewById(R.id.buttonPlay));
        assertEquals("a column begun must be whole", toto.getString(R.string.sporToto_playAlert_header_fillColumn), LoginTest.message());

        // The same box is clicked again to uncheck it, leaving column 2 empty. With one column, 1
        // × 600 × 0.50 = 300,00 TL, which is more than the 250,00 TL balance.
        check(box(toto, 0, 2, "1"));
        multiplier(toto, 600);
        assertEquals("300,00 TL", text(toto, R.id.couponCost));
        tap(toto.findViewById(R.id.buttonPlay));
        waitUntil("the refusal", () -> LoginTest.message().startsWith("Bakiyeniz yetersiz."));
        assertEquals("250,00 TL", SessionManager.getBalanceText());
        // The refused play leaves both the balance and the filled column as they were.
        assertEquals("the columns stay", "1", text(toto, R.id.columnCount));
    }

    @Test
    public void theResultsTabShowsLastWeeksResults() {
        ActSporToto toto = open();
        // Navigation item 1 is the results tab, and item 0 below is the play tab.
        toto.getActionBar().setSelectedNavigationItem(1);
        waitUntil("the results", () -> findText(toto.getWindow().getDecorView(), "Spor Toto 27. Hafta Sonuçları") != null);
        // The parent of the fixture's text view is the row that holds the index and result views.
        View row = (View) findText(toto.getWindow().getDecorView(), "Deniz SK - Mavi Yıldız").getParent();
        assertEquals("3", ((TextView) row.findViewById(R.id.index)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.result)).getText().toString());
        // The current week's fixture is not shown while the results tab is selected.
        assertNull(findText(toto.getWindow().getDecorView(), "Kartal SK - Aslan SK"));
        toto.getActionBar().setSelectedNavigationItem(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull("the play tab comes back as it was", findText(toto.getWindow().getDecorView(), "Kartal SK - Aslan SK"));
    }

    /** Spor Toto opened on a session, not logged in. */
    private static ActSporToto open() {
        LoginTest.start();
        return week(Robolectric.buildActivity(ActSporToto.class).setup().get());
    }

    private static ActSporToto week(ActSporToto toto) {
        // Both texts are required: the week header alone can appear before the fixture list is
        // filled.
        waitUntil("the week", () -> findText(toto.getWindow().getDecorView(), "Spor Toto 28. Hafta") != null
                && findText(toto.getWindow().getDecorView(), "Kartal SK - Aslan SK") != null);
        return toto;
    }

    /** Taps a column button and, in its dialog, the column's number. */
    private static void column(ActSporToto toto, int button, String number) {
        tap(toto.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog lists the column numbers as text, and tapping one must close it.
        tap(findText(dialog.getWindow().getDecorView(), number));
        assertFalse(dialog.isShowing());
    }

    /** The check box of a choice ("1", "X" or "2") in a column (1 to 4) on a shown row. */
    private static CheckBox box(ActSporToto toto, int row, int column, String choice) {
        View shown = ((ListView) toto.findViewById(R.id.fragNavDrawerLiveScoreFilterList)).getChildAt(row);
        // The check box ids are column × 10 plus the choice's index in "X12". For example, column
        // 1 "X" is 10 and column 2 "1" is 21.
        return shown.findViewById(column * 10 + "X12".indexOf(choice));
    }

    /** The choices of a column in the first four rows, e.g. "1X 2 X 1". */
    private static String picks(ActSporToto toto, int column) {
        // Within each row, checked choices are added in the order 1, X, 2, and rows are separated
        // by one space. So a row with 1 and X checked gives "1X", and an unchecked row gives "".
        StringBuilder picks = new StringBuilder();
        for (int row = 0; row < 4; row++) {
            picks.append(row == 0 ? "" : " ");
            for (String choice : new String[] {"1", "X", "2"}) {
                picks.append(box(toto, row, column, choice).isChecked() ? choice : "");
            }
        }
        return picks.toString();
    }

    private static void check(CheckBox box) {
        box.performClick();
        // Idling runs the posted work that updates the column count and the cost before the caller
        // reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void multiplier(ActSporToto toto, int value) {
        ((InfiniteMisliGallery) toto.findViewById(R.id.misliGallery)).setValue(value);
        // The gallery's value is set directly, then the looper is idled so the cost text is
        // recalculated.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(ActSporToto toto, int id) {
        return ((TextView) toto.findViewById(id)).getText().toString();
    }

    /**
     * Shared by read and the anonymous tasks. It is reset to null before each task runs, so a
     * response left over from an earlier read is not taken as the new one.
     */
    private static Aesop$BaseActionResponse answer;

    @SuppressWarnings("unchecked")
    private static <T> T read(unnamed.ActionBase<?, ?> task) {
        answer = null;
        task.execute();
        // The label uses the superclass name because an anonymous subclass has an empty simple
        // name.
        waitUntil(task.getClass().getSuperclass().getSimpleName(), () -> answer != null);
        // T is inferred from the variable the caller assigns to. A response of another type fails
        // with ClassCastException at that assignment.
        return (T) answer;
    }
}
