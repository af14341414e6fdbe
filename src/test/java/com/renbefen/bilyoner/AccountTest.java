/*
 * Drives the account screens end to end under Robolectric against a local HTTP server. Each test
 * starts the main activity, logs member 1000001 in, and builds each later screen by hand from the
 * intent the previous screen started. Helpers fill the withdraw form, read rows straight from list
 * adapters, and wait on the main looper while the network answers. For the gift catalogue test, a
 * web view shadow records the form the page posts, and the test then sends that form over HTTP
 * itself to check what the server returns for it.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActGiftCatalogue;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.ActWebView;
import com.renbefen.bilyoner.activities.hesabim.ActHesabim;
import com.renbefen.bilyoner.activities.hesabim.ActIbanList;
import com.renbefen.bilyoner.fragments.hesabim.FragInvest;
import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;
import com.renbefen.bilyoner.fragments.upperMenu.FragLoggedInSettings;
import com.renbefen.bilyoner.views.IbanInputField;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.SessionManager;

/** The account: balance, withdrawals and their cancelling, bank accounts, deposit banks, the gift catalogue. */
public class AccountTest extends AppTest {

    /** Logs member 1000001 (balance 250.00) in and opens the account screen from the logged-in menu. */
    private static ActHesabim openAccount(ActMain main) {
        // Logs member 1000001 in with password sifre1 before the logged-in menu is opened.
        LoginTest.logIn(main, "1000001", "sifre1", true);
        // The menu button only starts the account activity. Robolectric does not launch it, so the
        // started intent is taken and built into a real activity below.
        tap(LoginTest.openMenu(main, FragLoggedInSettings.class).getView().findViewById(R.id.buttonTransactions));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActHesabim.class.getName(), intent.getComponent().getClassName());
        ActHesabim account = Robolectric.buildActivity(ActHesabim.class, intent).setup().get();
        // After setup the withdraw page loads its transfers and its bank accounts from the server.
        // The fragment and both lists must exist before a test reads or taps the page.
        waitUntil("the withdraw page", () -> ActHesabim.getWithdrawFragment(account) != null
                && FragWithdraw.getTransfers(ActHesabim.getWithdrawFragment(account)) != null
                && FragWithdraw.getAccounts(ActHesabim.getWithdrawFragment(account)) != null);
        return account;
    }

    /** Types the amount and taps the withdraw button; returns the message the server's answer brings. */
    private static String withdraw(FragWithdraw page, String amount) {
        FragWithdraw.getAmountInput(page).setText(amount);
        tap(FragWithdraw.getConfirmButton(page));
        // The message must contain TL before the wait ends, so an unrelated dialog that is already
        // showing is not mistaken for the answer.
        waitUntil("the answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing() && LoginTest.message().contains("TL"));
        String message = LoginTest.message();
        // The answer dialog is closed here. Otherwise a later call would find it still latest and
        // showing, and would return its old message at once.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        return message;
    }

    /** The row at the list position (0 is the header), as the list draws it when scrolled to. */
    private static View row(ListView list, int position) {
        // With a null convertView the adapter builds a fresh row, so positions that are not laid
        // out on screen can be read as well.
        return list.getAdapter().getView(position, null, list);
    }

    /** The status label of the transfer row at the list position. */
    private static String status(ListView list, int position) {
        // Looks the label up by its numeric view id in a freshly built row.
        return ((TextView) row(list, position).findViewById(2131689641)).getText().toString();
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndItsCancelGivesTheMoneyBack() {
        ActMain main = LoginTest.start();
        FragWithdraw page = ActHesabim.getWithdrawFragment(openAccount(main));
        View header = page.getView();
        // The member starts with a withdrawable 250,00 TL, shown with a decimal comma and a TL
        // suffix. The header also shows the default account's holder, IBAN and bank.
        assertEquals("250,00 TL", FragWithdraw.getWithdrawableAmountText(page).getText().toString());
        assertNotNull(findText(header, "Ayşe Yılmaz"));
        assertNotNull(findText(header, "TR120006200000000001234567"));
        assertNotNull(findText(header, "Mavi Bank"));

        // The answer's message names the 100 withdrawn.
        assertTrue(withdraw(page, "100").contains("100"));
        // The list becomes three entries, with the new transfer at position 1 after the header.
        // Its status matches the pending string, and the withdrawable amount drops from 250 − 100
        // to 150.
        waitUntil("the pending transfer", () -> page.listView.getCount() == 3
                && main.getString(2131231220).equals(status(page.listView, 1))
                && "150,00 TL".equals(FragWithdraw.getWithdrawableAmountText(page).getText().toString()));
        // The session's balance text and the main screen follow the same answer, so they agree
        // with the page on 150,00 TL.
        assertEquals("150,00 TL", SessionManager.getBalanceText());
        assertNotNull(findText(main.getWindow().getDecorView(), "150,00 TL"));
        assertNotNull(findText(row(page.listView, 1), "100,00 TL"));

        // Clicking a pending transfer asks for confirmation. The dialog's text is compared with a
        // string resource before the positive button confirms the cancel.
        page.listView.performItemClick(row(page.listView, 1), 1, 1);
        assertEquals(main.getString(2131230909), LoginTest.message());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // After the cancel, the same row shows another status string and the amount returns to
        // 250.
        waitUntil("the cancel", () -> main.getString(2131230928).equals(status(page.listView, 1))
                && "250,00 TL".equals(FragWithdraw.getWithdrawableAmountText(page).getText().toString()));
        assertEquals("250,00 TL", SessionManager.getBalanceText());
    }

    @Test
    public void bankAccountsAreAddedChangedMadeDefaultAndDeleted() {
        ActMain main = LoginTest.start();
        ActHesabim account = openAccount(main);
        // Tapping the account area of the withdraw page starts the bank account list screen.
        tap(ActHesabim.getWithdrawFragment(account).getView().findViewById(R.id.accountLayout));
        ActIbanList screen = Robolectric.buildActivity(ActIbanList.class, shadowOf(account).getNextStartedActivity()).setup().get();
        ListView list = screen.findViewById(R.id.iban_list_view);
        // The list rows come from looper tasks after setup. After idling, child 0 is the saved
        // account and child 1 is the input for a new one.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(list.getChildAt(0), "TR120006200000000001234567"));

        IbanInputField field = (IbanInputField) list.getChildAt(1);
        // The IBAN is typed with a space after TR, as the field formats it. The confirmation
        // message shows it without the space.
        field.editTextIbanInput.setText("TR 330006100000000000000042");
        tap(field.relativeLayoutContainer);
        // Three children after the add: the old account, the new one at index 1, and the input
        // field below them.
        waitUntil("the added account", () -> list.getChildCount() == 3);
        assertTrue(LoginTest.message().contains("TR330006100000000000000042"));
        assertNotNull(findText(list.getChildAt(1), "Yeşil Bank"));

        // The edit icon opens an inline input on the row, prefilled with the current IBAN in its
        // spaced form.
        tap(list.getChildAt(1).findViewById(R.id.imageView_edit));
        IbanInputField edit = list.getChildAt(1).findViewById(R.id.ibanInputField_edit);
        assertEquals("TR 330006100000000000000042", edit.editTextIbanInput.getText().toString());
        edit.editTextIbanInput.setText("TR 560001000000000000000099");
        tap(edit.relativeLayoutContainer);
        waitUntil("the changed account", () -> findText(list, "TR560001000000000000000099") != null);
        assertNotNull(findText(list.getChildAt(1), "Kırmızı Bank"));
        // Saving the change hides the inline input again, and the row shows the new IBAN and its
        // bank.
        assertEquals(View.GONE, edit.getVisibility());
        // A row left in edit mode and recycled for another account shows that account.
        tap(list.getChildAt(1).findViewById(R.id.imageView_edit));
        // The row that was left in edit mode is passed back as convertView for position 0. The
        // adapter must reset that state: the input is hidden and the edit icon shown again.
        View recycled = list.getAdapter().getView(0, list.getChildAt(1), list);
        assertEquals(View.GONE, recycled.findViewById(R.id.ibanInputField_edit).getVisibility());
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.imageView_edit).getVisibility());

        // A plain item click on the second account makes it the default. The wait reads the
        // activity's own account list, where index 1 must carry isDefault.
        list.performItemClick(list.getChildAt(1), 1, 1);
        waitUntil("the new default", () -> ActIbanList.getBankAccounts(screen).size() == 2
                && ((com.renbefen.aesop.Aesop$Account) ActIbanList.getBankAccounts(screen).get(1)).isDefault);

        // The long click must be consumed, returning true. Tapping the row's icon then asks for
        // confirmation with a message compared to a string resource.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0));
        tap(list.getChildAt(0).findViewById(R.id.iv_activity_iban));
        assertEquals(screen.getString(2131230910), LoginTest.message());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // Two children are left: the changed account, now first, and the input field.
        waitUntil("the deleted account", () -> list.getChildCount() == 2 && findText(list, "TR120006200000000001234567") == null);
        assertNotNull(findText(list.getChildAt(0), "TR560001000000000000000099"));
    }

    @Test
    @Config(shadows = PostingWebView.class)
    public void theGiftCatalogueLogsInWithTheEncryptedMemberNumberAndPassword() throws Exception {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", true);
        FragLoggedInSettings menu = LoginTest.openMenu(main, FragLoggedInSettings.class);
        // The menu shows the member's 1200 gift points, which the catalogue page is checked
        // against below.
        assertEquals("1200", ((TextView) menu.getView().findViewById(R.id.textViewGiftPoints)).getText().toString());
        tap(menu.getView().findViewById(R.id.buttonGiftCatalogue));
        // The controller is kept so that the activity can be recreated later, as on a rotation.
        org.robolectric.android.controller.ActivityController<ActGiftCatalogue> catalogue =
                Robolectric.buildActivity(ActGiftCatalogue.class, shadowOf(main).getNextStartedActivity()).setup();

        // The shadow recorded the postUrl call made during setup, so the catalogue loads its login
        // page by a POST.
        assertEquals("http://127.0.0.1:8765/gift_catalogue_login", PostingWebView.url);
        String form = new String(PostingWebView.data, StandardCharsets.UTF_8);
        // The form opens with its two flags and then the password. Even after URL decoding it must
        // not hold the member number as plain text.
        assertTrue(form.startsWith("encrypted=true&loginParam=true&password="));
        assertFalse(URLDecoder.decode(form, "UTF-8").contains("1000001"));
        // Robolectric's web view loads nothing, so the same bytes are posted here and the server's
        // page is checked. It must show the member's name and 1200 points. The 800-point item is
        // marked as obtainable (800 ≤ 1200) and the 2500-point one is not.
        String page = post(PostingWebView.url, PostingWebView.data);
        assertTrue(page, page.contains("Ayşe Yılmaz") && page.contains("Puanınız: 1200"));
        assertTrue(page.contains("Termos - 800 puan (alabilirsiniz)") && page.contains("Kulaklık - 2500 puan</li>"));

        // Turned, the screen restores its page, which still runs its scripts and its links in the app.
        WebView web = catalogue.recreate().get().findViewById(R.id.webView);
        // These checks read the recreated activity's own web view, not the one from the first
        // setup.
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getWebViewClient());
    }

    @Test
    public void withdrawChecksAndTheQuickWithdrawal() {
        ActMain main = LoginTest.start();
        ActHesabim account = openAccount(main);
        FragWithdraw page = ActHesabim.getWithdrawFragment(account);
        // With the amount empty, the confirm button starts disabled.
        assertFalse(FragWithdraw.getConfirmButton(page).isEnabled());
        FragWithdraw.getAmountInput(page).setText("12345");
        // The field groups thousands with a dot as the amount is typed: 12345 shows as 12.345.
        assertEquals("12.345", FragWithdraw.getAmountInput(page).getText().toString());
        FragWithdraw.getAmountInput(page).setText("5");
        assertTrue(FragWithdraw.getConfirmButton(page).isEnabled());
        FragWithdraw.getAmountInput(page).setText("");
        assertFalse(FragWithdraw.getConfirmButton(page).isEnabled());

        // 300 is more than the withdrawable 250,00 TL, so the server's refusal comes back as the
        // dialog message.
        assertEquals("Çekmek istediğiniz tutar çekilebilir bakiyenizden (250,00 TL) fazla.", withdraw(page, "300"));

        // The quick withdrawal is done at once: it can't be cancelled.
        tap(findText(page.getView(), "Hızlı"));
        // The quick withdrawal's message says the money was sent (gönderildi).
        assertTrue(withdraw(page, "50").contains("gönderildi"));
        // 250 − 50 leaves 200. Row 1 carries a different status string from the pending one of a
        // normal withdrawal.
        waitUntil("the done transfer", () -> page.listView.getCount() == 3
                && main.getString(2131231315).equals(status(page.listView, 1))
                && "200,00 TL".equals(FragWithdraw.getWithdrawableAmountText(page).getText().toString()));
        // The reset clears the latest-dialog record, so a null afterwards shows that clicking the
        // done transfer opened no dialog.
        ShadowAlertDialog.reset();
        page.listView.performItemClick(row(page.listView, 1), 1, 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The IBAN field: empty, it asks for the IBAN; it keeps its "TR " and allows adding only at full length.
        tap(page.getView().findViewById(R.id.accountLayout));
        ActIbanList screen = Robolectric.buildActivity(ActIbanList.class, shadowOf(account).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        IbanInputField field = (IbanInputField) ((ListView) screen.findViewById(R.id.iban_list_view)).getChildAt(1);
        // Tapping add with the field empty shows the prompt from a string resource and sends
        // nothing.
        tap(field.relativeLayoutContainer);
        assertEquals(screen.getString(2131230980), LoginTest.message());
        // Text that breaks the prefix is replaced by "TR " alone, and the digits typed with it are
        // dropped.
        field.editTextIbanInput.setText("T 12");
        assertEquals("TR ", field.editTextIbanInput.getText().toString());
        // 23 digits after TR leave the IBAN one short of its 24 digits (26 characters with TR), so
        // add stays disabled. The 24th digit enables it.
        field.editTextIbanInput.append("12000620000000000123456");
        assertFalse(field.relativeLayoutContainer.isEnabled());
        field.editTextIbanInput.append("7");
        assertTrue(field.relativeLayoutContainer.isEnabled());
    }

    @Test
    public void theMemberNumberIsSharedAndEachBankOpensItsDepositHelp() {
        ActMain main = LoginTest.start();
        ActHesabim account = openAccount(main);
        // Registers an activity for a plain-text ACTION_SEND, so that a package manager query for
        // such an intent finds a target.
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "mail";
        target.activityInfo.name = "mail.Send";
        shadowOf(account.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        // Drains the intents started so far, so that the next started activity is the one the info
        // icon starts.
        started(account);
        tap(ActHesabim.getWithdrawFragment(account).getView().findViewById(R.id.infoIcon));
        Intent chooser = shadowOf(account).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text is the member number.
        assertEquals("1000001", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Page 1 of the pager holds the deposit fragment, which loads its bank list from the
        // server.
        account.viewPager.setCurrentItem(1);
        FragInvest invest = ActHesabim.getInvestFragment(account);
        waitUntil("the banks", () -> invest.getView() != null && findText(invest.getView(), "Yeşil Bank") != null);
        tap(findText(invest.getView(), "Yeşil Bank"));
        Intent help = shadowOf(account).getNextStartedActivity();
        assertEquals(ActWebView.class.getName(), help.getComponent().getClassName());
        // The help page's URI carries the bank's code as a query parameter.
        assertEquals("http://127.0.0.1:8765/bank_help?bank=00061", help.getStringExtra("uri"));
    }

    /** Loads the page as the web view would: a POST of the form. */
    private static String post(String url, byte[] form) throws Exception {
        // setDoOutput makes the connection send a body, so the request goes out as a POST with the
        // form content type a browser uses.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The output stream is closed before the input is read, which ends the request body.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The whole body is read and decoded as UTF-8, so the Turkish text on the page
            // compares equal.
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }

    /** Keeps what the web view was asked to post, which Robolectric's web view drops. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * These are static so the test can read them after the activity's web view made the call.
         * They keep their values into later tests until the next post overwrites them.
         */
        static String url;
        static byte[] data;

        /**
         * Replaces postUrl: its arguments are recorded and nothing is loaded.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) {
            PostingWebView.url = url;
            PostingWebView.data = postData;
        }
    }
}
