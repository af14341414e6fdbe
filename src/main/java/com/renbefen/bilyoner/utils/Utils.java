/*
 * Static helpers shared across the betting app: build configuration and service base URL, install
 * tracking, device and version identity, connectivity, login and logout dialogs, bet-key parsing,
 * category icons, team-name labels and number or text formatting. The build configuration is read
 * lazily from the build.properties asset into the static configuration field, and the methods that
 * depend on it load it on first use. The login dialogs hand the credentials to a LoginWithNewUser
 * task and then, depending on the overload, resume a pending action, refresh the header views
 * through setLabel, or start a waiting Intent. Bet keys are strings of underscore-separated parts
 * such as MS_1 or SK_21; parseBetKey splits them, and the category, icon and display-name lookups
 * all key off them. Several public static fields hold state that every caller in the process
 * shares.
 */
package com.renbefen.bilyoner.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.mobileapptracker.MobileAppTracker;
import com.renbefen.Aesop.MatchList;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.GetCoupons;
import com.renbefen.bilyoner.actions.GetIddaaEventsLive;
import com.renbefen.bilyoner.actions.GetSporTotoCoupons;
import com.renbefen.bilyoner.actions.LoginWithNewUser;
import com.renbefen.bilyoner.actions.Logout;
import com.renbefen.bilyoner.actions.PlaySporToto;
import com.renbefen.bilyoner.activities.ForgetPassword;
import com.renbefen.bilyoner.activities.Register;
import com.renbefen.bilyoner.activities.TellUs;
import com.renbefen.bilyoner.models.EventModel;
import com.renbefen.bilyoner.models.EventModel.EventCategory;
import com.renbefen.bilyoner.models.SporTotoModel;
import com.renbefen.bilyoner.models.StBetModel;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.views.LoginDialog;

import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members and keeps no per-instance state, so callers use it without creating an
 * instance.
 */
public class Utils {

    /**
     * Null until setConfiguration runs; getAesopURL and trackInstallIfBanner fill it on their
     * first call, so other code that reads it directly should call setConfiguration first.
     */
    public static CONFIGURATION configuration;
    /**
     * This and the following static flags and ViewFlipper references are process-wide, so any
     * screen that sets them changes what every other reader sees until it is reset.
     */
    public static boolean isFromPlus = false;
    public static boolean isArrow = false;
    public static boolean isFromKupon = false;
    /**
     * A static reference to a view keeps that view and its context reachable for as long as the
     * field points to it.
     */
    public static ViewFlipper vfOpened;
    public static ViewFlipper vfOpenedKupon;

    /**
     * Reads the configuration key from assets/build.properties and maps it, ignoring case, to
     * TEST, RELEASE or MAT; a value matching none of these leaves the field unchanged.
     */
    public static void setConfiguration(Context context) {
        try {
            // A missing asset throws IOException here, which the catch below turns into an
            // unchecked RuntimeException, so callers fail at once rather than running without a
            // configuration.
            InputStream is = context.getAssets().open("build.properties");
            Properties properties = new Properties();
            try {
                properties.load(is);
            } finally {
                // Closing in finally releases the asset stream even when load throws on malformed
                // content.
                is.close();
            }
            // The key must be present: getProperty returns null for an absent key, and the
            // equalsIgnoreCase call below would then throw NullPointerException.
            String configuration = properties.getProperty("configuration");

            if (configuration.equalsIgnoreCase("test"))
                Utils.configuration = CONFIGURATION.TEST;
            else if (configuration.equalsIgnoreCase("release"))
                Utils.configuration = CONFIGURATION.RELEASE;
            else if (configuration.equalsIgnoreCase("mat"))
                Utils.configuration = CONFIGURATION.MAT;

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the base URL for the service, loading the configuration first when it is still null.
     */
    public static String getAesopURL(Context context) {
        if (configuration == null)
            setConfiguration(context);
        String s;
        // Only TEST selects the plain-HTTP test host; RELEASE, MAT and the default branch all
        // return the same HTTPS base, so a new enum value falls back to that production base.
        switch (configuration) {
            case TEST:
                s = "http://test.betting.example/";
                break;

            case RELEASE:
                s = "https://betting.example/";
                break;

            case MAT:
                s = "https://betting.example/";
                break;

            default:
                s = "https://betting.example/";
        }
        return s;
    }

    /**
     * Runs only under the MAT configuration; in TEST or RELEASE it does nothing, so the analytics
     * referrer stays untouched.
     */
    public static void trackInstallIfBanner(Context context, GoogleAnalyticsTracker gat) {
        if (configuration == null)
            setConfiguration(context);
        if (configuration.equals(CONFIGURATION.MAT)) {
            // A fresh MobileAppTracker is created on each call, and the status code returned by
            // trackInstall is only logged, never checked.
            MobileAppTracker nativeTracker = new MobileAppTracker(context);
            int status = nativeTracker.trackInstall();
            Log.d("BetApp", "tracker status: " + String.valueOf(status));
            
            // A fixed campaign string is passed to the analytics tracker, so every MAT install
            // reports the same campaign, source and medium.
            String referrer = "utm_campaign=mat&utm_source=banner&utm_medium=cpc";

            gat.setReferrer(referrer);
        }
    }

    /**
     * Looks up this app's own package with no extra flags; returns null when the lookup fails, so
     * callers must check for null.
     */
    public static PackageInfo getPackageInfo(final Context ctx) {
        PackageInfo pInfo = null;
        try {
            pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only logged as a warning; the null result tells the caller.
            Log.w("BetApp", e);
        }
        return pInfo;
    }

    /**
     * Returns an identifier cached under the ID key of the UNIQUE_ID preferences, so once stored
     * it stays the same across launches until app data is cleared.
     */
    public static String getUniqueDeviceId(Context ctx) {
        String id = null;
        SharedPreferences settings = ctx.getSharedPreferences("UNIQUE_ID", 0);
        id = settings.getString("ID", null);
        // Only the first call gets here; it tries the telephony device id and falls back to a
        // random UUID when there is no telephony service or the id is null or empty.
        if (id == null) {
            TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null)
                id = manager.getDeviceId();
            if (id == null || id.length() == 0)
                id = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("ID", id);
            // commit writes synchronously, so the id is saved before the method returns and a
            // second call reads it from preferences.
            editor.commit();
        }

        return id;
    }

    /**
     * Returns the versionName from the package info, or "0.0.0" when the package info lookup
     * failed.
     */
    public static String getVersionName(final Context ctx, boolean cutBuild) {
        String v = "0.0.0";
        PackageInfo pInfo = getPackageInfo(ctx);
        if (pInfo != null) {
            v = pInfo.versionName;
            if (cutBuild) {
                String[] splittedVersion = v.split("\\.");
                v = splittedVersion[0] + "." + splittedVersion[1] + "." + splittedVersion[2];
            }
        }
        return v;
    }

    /**
     * Returns 0 when package info could not be read, so a real versionCode from the package always
     * compares above that fallback.
     */
    public static int getVersionCode(final Context ctx) {
        int v = 0;
        PackageInfo pInfo = getPackageInfo(ctx);
        if (pInfo != null)
            v = pInfo.versionCode;
        return v;
    }

    /**
     * Gives the same result as getAPILevel below.
     */
    public static int getSDK() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Logs the state of the active network, then reports whether it is both available and
     * connected; a null active network counts as not connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conMgr.getActiveNetworkInfo();

        if (info != null && info.isConnected()) {
            Log.v("NetworkInfo", "Connected State");
        } else {
            Log.v("conMgr", " No Connection");
        }

        // The active network is queried again for each check here instead of reusing info, so the
        // logged state and the returned value come from separate queries.
        return conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isAvailable()
                && conMgr.getActiveNetworkInfo().isConnected();
    }

    /**
     * Asks for confirmation before logging out; only the positive button starts the Logout task,
     * and the negative button just closes the dialog.
     */
    public static void showLogoutDialog(final Context context) {
        AlertDialog.Builder b = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.warning_title))
                .setMessage(context.getString(R.string.warning_logout))
                .setPositiveButton(context.getString(R.string.go_on), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new Logout(context).execute();
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog logoutDialog = b.create();
        logoutDialog.show();
    }

    /**
     * Shows the shared login dialog and, when the login task completes, resumes the action picked
     * by the what code; codes with no case only run the base completion.
     */
    public static void showLoginDialog(final Context context, final int what) {
        final LoginDialog loginDialog = new LoginDialog(context);
        // Each of the four showLoginDialog overloads inflates the same layout and wires the same
        // forgot-password, register and OK handlers; only what happens after login differs, so a
        // change to the form belongs in all four.
        View loginDialogView = LayoutInflater.from(context).inflate(R.layout.login_dialog, null);
        TextView ok = (TextView) loginDialogView.findViewById(R.id.loginButton);
        final EditText userId = (EditText) loginDialogView.findViewById(R.id.loginUserId);
        final EditText password = (EditText) loginDialogView.findViewById(R.id.loginUserPassword);
        final CheckBox reminder = (CheckBox) loginDialogView.findViewById(R.id.loginReminder);
        LinearLayout register = (LinearLayout) loginDialogView.findViewById(R.id.loginRegister);
        LinearLayout forgetPassword = (LinearLayout) loginDialogView.findViewById(R.id.loginForgetPassword);

        // Dismisses the dialog before leaving for the password screen, so returning does not show
        // a stale login form.
        forgetPassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                context.startActivity(new Intent(context, ForgetPassword.class));
            }
        });

        register.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                context.startActivity(new Intent(context, Register.class));

            }
        });

        // Empty fields raise a toast and keep the dialog open; the dialog is dismissed and the
        // login task started only when both user id and password are non-empty.
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard first so that the toast or the next screen is not
                // covered by it.
                hideKeyboard(v);

                if (userId.getText().toString().length() == 0)
                    Toast.makeText(context, R.string.warning_user_id, Toast.LENGTH_SHORT).show();
                else if (password.getText().toString().length() == 0)
                    Toast.makeText(context, R.string.warning_password, Toast.LENGTH_SHORT).show();
                else {
                    loginDialog.dismiss();

                    // The remember-me checkbox state is passed along with the credentials as read
                    // at the moment OK is tapped.
                    new LoginWithNewUser(context, userId.getText().toString(), password.getText().toString(), reminder.isChecked()) {
                        @Override
                        protected void onComplete() {
                            // The base completion runs before the follow-up action, so anything it
                            // sets up is in place when the switch below runs.
                            super.onComplete();
                            // what tells which action to continue with after a successful login
                            switch (what) {
                                // Asks for approval before playing the stored Spor Toto coupon;
                                // the amount shown and the amount sent both come from calculate on
                                // the same model.
                                case 2006:
                                    // The cast requires the application object to be a
                                    // BilyonerApp, and the model it returns must already hold the
                                    // columns the user filled in.
                                    final SporTotoModel sporTotoModel = ((BilyonerApp) context.getApplicationContext()).getSporTotoModel();
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle(context.getString(R.string.approve));
                                    // The message is assembled here in Turkish from the calculated
                                    // amount and the column count rather than taken from string
                                    // resources.
                                    builder.setMessage(sporTotoModel.calculate() + " TL tutarında " + sporTotoModel.getNumberOfColumns() + " kolondan oluşan kuponunuz oynanacaktır. Onaylıyor musunuz ?")
                                            .setCancelable(true)
                                            .setPositiveButton(context.getString(R.string.approve_it), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                    // The match lists come from
                                                    // getServiceParametersForSporToto, so the model's
                                                    // full-column counters must agree with
                                                    // getNumberOfColumns at this point.
                                                    new PlaySporToto(context, sporTotoModel.getMultiplier(), Utils.getServiceParametersForSporToto(sporTotoModel), sporTotoModel.getNumberOfColumns(), String.valueOf(sporTotoModel.calculate())).execute();
                                                }
                                            })
                                            .setNegativeButton(context.getString(R.string.abort), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                }
                                            });
                                    AlertDialog alert = builder.create();
                                    alert.show();

                                    break;

                                // These cases reload data after login: Spor Toto coupons, live
                                // events with false as the second argument, or the coupon list.
                                case 2005:
                                    new GetSporTotoCoupons(context).execute();
                                    break;

                                case 2004:
                                    new GetIddaaEventsLive(context, false).execute();
                                    break;

                                case 2001:
                                    new GetCoupons(context).execute();
                                    break;

                                // This code requires the context to be a TellUs activity; any
                                // other context makes the cast fail with ClassCastException.
                                case -2002:
                                    ((TellUs) context).setLabel();
                                    break;

                            }

                        }
                    }.execute();

                }
            }
        });
        loginDialog.setContentView(loginDialogView);
        loginDialog.show();

    }

    /**
     * Variant that, once login completes, refreshes the passed header views through setLabel;
     * progressLogin may be null, and the other views must not be.
     */
    public static void showLoginDialog(final Context context, final ProgressBar progressLogin, final RelativeLayout login, final ImageView logout, final TextView userText, final TextView balanceText) {
        final LoginDialog loginDialog = new LoginDialog(context);
        View loginDialogView = LayoutInflater.from(context).inflate(R.layout.login_dialog, null);
        TextView ok = (TextView) loginDialogView.findViewById(R.id.loginButton);
        final EditText userId = (EditText) loginDialogView.findViewById(R.id.loginUserId);
        final EditText password = (EditText) loginDialogView.findViewById(R.id.loginUserPassword);
        final CheckBox reminder = (CheckBox) loginDialogView.findViewById(R.id.loginReminder);
        LinearLayout register = (LinearLayout) loginDialogView.findViewById(R.id.loginRegister);
        LinearLayout forgetPassword = (LinearLayout) loginDialogView.findViewById(R.id.loginForgetPassword);

        forgetPassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                context.startActivity(new Intent(context, ForgetPassword.class));
            }
        });

        register.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                context.startActivity(new Intent(context, Register.class));

            }
        });

        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);

                if (userId.getText().toString().length() == 0)
                    Toast.makeText(context, R.string.warning_user_id, Toast.LENGTH_SHORT).show();
                else if (password.getText().toString().length() == 0)
                    Toast.makeText(context, R.string.warning_password, Toast.LENGTH_SHORT).show();
                else {
                    loginDialog.dismiss();

                    new LoginWithNewUser(context, userId.getText().toString(), password.getText().toString(), reminder.isChecked()) {
                        @Override
                        protected void onComplete() {
                            super.onComplete();

                            // user is not declared in this class, so it resolves to a member
                            // inherited from LoginWithNewUser, and setLabel switches the views on
                            // its logged-in state.
                            Utils.setLabel(progressLogin, user, login, logout, userText, balanceText);
                        }
                    }.execute();

                }
            }
        });
        loginDialog.setContentView(loginDialogView);
        loginDialog.show();

    }

    /**
     * Variant that, once login completes, starts the Intent the caller was trying to open before
     * it was asked to log in.
     */
    public static void showLoginDialog(final Context context, final Intent actualIntent) {
        final LoginDialog loginDialog = new LoginDialog(context);
        View loginDialogView = LayoutInflater.from(context).inflate(R.layout.login_dialog, null);
        TextView ok = (TextView) loginDialogView.findViewById(R.id.loginButton);
        final EditText userId = (EditText) loginDialogView.findViewById(R.id.loginUserId);
        final EditText password = (EditText) loginDialogView.findViewById(R.id.loginUserPassword);
        final CheckBox reminder = (CheckBox) loginDialogView.findViewById(R.id.loginReminder);
        LinearLayout register = (LinearLayout) loginDialogView.findViewById(R.id.loginRegister);
        LinearLayout forgetPassword = (LinearLayout) loginDialogView.findViewById(R.id.loginForgetPassword);

        forgetPassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                context.startActivity(new Intent(context, ForgetPassword.class));
            }
        });

        register.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                context.startActivity(new Intent(context, Register.class));

            }
        });

        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);

                if (userId.getText().toString().length() == 0)
                    Toast.makeText(context, R.string.warning_user_id, Toast.LENGTH_SHORT).show();
                else if (password.getText().toString().length() == 0)
                    Toast.makeText(context, R.string.warning_password, Toast.LENGTH_SHORT).show();
                else {
                    loginDialog.dismiss();

                    new LoginWithNewUser(context, userId.getText().toString(), password.getText().toString(), reminder.isChecked()) {
                        @Override
                        protected void onComplete() {
                            super.onComplete();
                            // The waiting Intent starts before the current screen may finish, so
                            // the new screen is already on its way when this one closes.
                            context.startActivity(actualIntent);
                            // With the fromPredefinedCoupons extra set, the context must be an
                            // Activity, because it is cast and finished to take the current screen
                            // off the back stack.
                            if (actualIntent.getBooleanExtra("fromPredefinedCoupons", false))
                                ((Activity) context).finish();
                        }
                    }.execute();

                }
            }
        });
        loginDialog.setContentView(loginDialogView);
        loginDialog.show();

    }

    /**
     * Variant that prefills the user id and password fields and does nothing beyond the base
     * completion after login.
     */
    public static void showLoginDialog(final Context context, String userIdText, String passwordText) {
        final LoginDialog loginDialog = new LoginDialog(context);
        View loginDialogView = LayoutInflater.from(context).inflate(R.layout.login_dialog, null);
        TextView ok = (TextView) loginDialogView.findViewById(R.id.loginButton);
        final EditText userId = (EditText) loginDialogView.findViewById(R.id.loginUserId);
        // Either prefilled value is still checked on OK, so an empty prefilled string gets the
        // same toast as an empty field.
        userId.setText(userIdText);
        final EditText password = (EditText) loginDialogView.findViewById(R.id.loginUserPassword);
        password.setText(passwordText);
        final CheckBox reminder = (CheckBox) loginDialogView.findViewById(R.id.loginReminder);
        LinearLayout register = (LinearLayout) loginDialogView.findViewById(R.id.loginRegister);
        LinearLayout forgetPassword = (LinearLayout) loginDialogView.findViewById(R.id.loginForgetPassword);

        forgetPassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                context.startActivity(new Intent(context, ForgetPassword.class));
            }
        });

        register.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                context.startActivity(new Intent(context, Register.class));

            }
        });

        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);
                if (userId.getText().toString().length() == 0)
                    Toast.makeText(context, R.string.warning_user_id, Toast.LENGTH_SHORT).show();
                else if (password.getText().toString().length() == 0)
                    Toast.makeText(context, R.string.warning_password, Toast.LENGTH_SHORT).show();
                else {
                    loginDialog.dismiss();

                    new LoginWithNewUser(context, userId.getText().toString(), password.getText().toString(), reminder.isChecked()) {
                        @Override
                        protected void onComplete() {
                            super.onComplete();

                        }
                    }.execute();

                }
            }
        });
        loginDialog.setContentView(loginDialogView);
        loginDialog.show();
    }

    /**
     * Returns a new list of the 65 bet keys in a fixed order: 3 MS, 3 CS, 2 AU, 3 IY, 4 TG, 9 SF,
     * 3 H, 2 KG and 36 SK score keys, six home digits 0 to 5 times six away digits 0 to 5.
     */
    public static ArrayList<String> getAllBetTypes() {
        // The initial capacity equals the number of keys added below, so the list never has to
        // grow while being filled.
        ArrayList<String> allBetTypes = new ArrayList<String>(65);
        allBetTypes.add("MS_1");
        allBetTypes.add("MS_X");
        allBetTypes.add("MS_2");
        allBetTypes.add("CS_1X");
        allBetTypes.add("CS_X2");
        allBetTypes.add("CS_12");
        allBetTypes.add("AU_ALTI");
        allBetTypes.add("AU_USTU");
        allBetTypes.add("IY_1");
        allBetTypes.add("IY_X");
        allBetTypes.add("IY_2");
        allBetTypes.add("TG_01");
        allBetTypes.add("TG_23");
        allBetTypes.add("TG_46");
        allBetTypes.add("TG_7P");
        allBetTypes.add("SF_11");
        allBetTypes.add("SF_1X");
        allBetTypes.add("SF_12");
        allBetTypes.add("SF_X1");
        allBetTypes.add("SF_XX");
        allBetTypes.add("SF_X2");
        allBetTypes.add("SF_21");
        allBetTypes.add("SF_2X");
        allBetTypes.add("SF_22");
        allBetTypes.add("H_1");
        allBetTypes.add("H_X");
        allBetTypes.add("H_2");
        allBetTypes.add("KG_VAR");
        allBetTypes.add("KG_YOK");
        allBetTypes.add("SK_00");
        allBetTypes.add("SK_01");
        allBetTypes.add("SK_02");
        allBetTypes.add("SK_03");
        allBetTypes.add("SK_04");
        allBetTypes.add("SK_05");
        allBetTypes.add("SK_10");
        allBetTypes.add("SK_11");
        allBetTypes.add("SK_12");
        allBetTypes.add("SK_13");
        allBetTypes.add("SK_14");
        allBetTypes.add("SK_15");
        allBetTypes.add("SK_20");
        allBetTypes.add("SK_21");
        allBetTypes.add("SK_22");
        allBetTypes.add("SK_23");
        allBetTypes.add("SK_24");
        allBetTypes.add("SK_25");
        allBetTypes.add("SK_30");
        allBetTypes.add("SK_31");
        allBetTypes.add("SK_32");
        allBetTypes.add("SK_33");
        allBetTypes.add("SK_34");
        allBetTypes.add("SK_35");
        allBetTypes.add("SK_40");
        allBetTypes.add("SK_41");
        allBetTypes.add("SK_42");
        allBetTypes.add("SK_43");
        allBetTypes.add("SK_44");
        allBetTypes.add("SK_45");
        allBetTypes.add("SK_50");
        allBetTypes.add("SK_51");
        allBetTypes.add("SK_52");
        allBetTypes.add("SK_53");
        allBetTypes.add("SK_54");
        allBetTypes.add("SK_55");

        return allBetTypes;
    }

    /**
     * Sets the small icon for a category; a null category or one with no case, such as MSV, MSH or
     * CSH, only logs a warning and leaves the image as it was.
     */
    public static void setCategoryImage(EventCategory eventCategory, ImageView image) {
        if (eventCategory == null)
            Log.w("BetApp", String.valueOf(eventCategory));
        else
            switch (eventCategory) {
            case MSF:
                image.setImageResource(R.drawable.micn_ms);
                break;

            case AUF:
                image.setImageResource(R.drawable.micn_au);
                break;

            case CSF:
                image.setImageResource(R.drawable.micn_cs);
                break;

            case IYF:
                image.setImageResource(R.drawable.micn_iy);
                break;

            case TGF:
                image.setImageResource(R.drawable.micn_tg);
                break;

            case IMF:
                image.setImageResource(R.drawable.micn_im);
                break;

            case HF:
                image.setImageResource(R.drawable.micn_h);
                break;

            // KGF reuses the MS icon, as do MSB and MSD below, so these categories look the same
            // in this icon set.
            case KGF:
                image.setImageResource(R.drawable.micn_ms);
                break;

            case SKF:
                image.setImageResource(R.drawable.micn_sk);
                break;

            case MSB:
                image.setImageResource(R.drawable.micn_ms);
                break;

            case TSB:
                image.setImageResource(R.drawable.micn_ts);
                break;

            case IYB:
                image.setImageResource(R.drawable.micn_iy);
                break;

            case IMB:
                image.setImageResource(R.drawable.micn_im);
                break;

            case MSD:
                image.setImageResource(R.drawable.micn_ms);
                break;

            case CSD:
                image.setImageResource(R.drawable.micn_cs);
                break;

            default:
                Log.w("BetApp", String.valueOf(eventCategory));
        }
    }

    /**
     * Maps a bet key and a numeric event type to a category, or returns null when the prefix or
     * the event type has no mapping; for example SK_21 with eventType 1 gives SKF, while SK_21
     * with eventType 2 gives null.
     */
    public static EventCategory getCategoryOfBetType(String betKey, int eventType) {
        EventCategory category = null;
        // Only the first underscore-separated part decides the family, so live keys such as
        // AU_CANLI_25_ALTI map the same as AU_ALTI.
        String categoryName = parseBetKey(betKey, 0);
        // MS is the only prefix with a branch for event types 6 and 15, and CS the only other one
        // with 15.
        if (categoryName.equals("MS")) {
            if (eventType == 1)
                category = EventCategory.MSF;
            else if (eventType == 2)
                category = EventCategory.MSB;
            else if (eventType == -2)
                category = EventCategory.MSD;
            else if (eventType == 6)
                category = EventCategory.MSV;
            else if (eventType == 15)
                category = EventCategory.MSH;
        } else if (categoryName.equals("SF")) {
            // The SF prefix yields the IM categories, not a category with SF in its name.
            if (eventType == 1)
                category = EventCategory.IMF;
            else if (eventType == 2)
                category = EventCategory.IMB;

        } else if (categoryName.equals("H")) {
            if (eventType == 1)
                category = EventCategory.HF;
        } else if (categoryName.equals("AU")) {
            // AU with event type 2 yields TSB rather than an AU category.
            if (eventType == 1)
                category = EventCategory.AUF;
            else if (eventType == 2)
                category = EventCategory.TSB;
        } else if (categoryName.equals("IY")) {
            if (eventType == 1)
                category = EventCategory.IYF;
            else if (eventType == 2)
                category = EventCategory.IYB;
        } else if (categoryName.equals("CS")) {
            // CS with event type 2 has an empty branch, so it returns null like an unknown type.
            if (eventType == 1)
                category = EventCategory.CSF;
            else if (eventType == 2) {

            } else if (eventType == -2)
                category = EventCategory.CSD;
            else if (eventType == 15)
                category = EventCategory.CSH;
        } else if (categoryName.equals("TG")) {
            if (eventType == 1)
                category = EventCategory.TGF;

        } else if (categoryName.equals("KG")) {
            if (eventType == 1)
                category = EventCategory.KGF;
        } else if (categoryName.equals("SK")) {
            if (eventType == 1)
                category = EventCategory.SKF;
        }
        // Callers below treat null as unknown and only log it.
        return category;
    }

    /**
     * Derives the category from the bet key through getCategoryOfBetType, then uses the same icon
     * mapping as the EventCategory overload below; the two switches must be kept in step.
     */
    public static void setRightCategoryImage(String bet, int eventType, ImageView image) {
        EventCategory eventCategory = getCategoryOfBetType(bet, eventType);
        if (eventCategory == null)
            Log.w("BetApp", String.valueOf(eventCategory));
        else
            switch (eventCategory) {
                case MSF:
                case MSB:
                case MSD:
                case MSV:
                case MSH:
                    image.setImageResource(R.drawable.ms);
                    break;

                case AUF:
                    image.setImageResource(R.drawable.au);
                    break;

                case CSF:
                case CSD:
                case CSH:
                    image.setImageResource(R.drawable.cs);
                    break;

                case IYF:
                case IYB:
                    image.setImageResource(R.drawable.iy);
                    break;

                case TGF:
                    image.setImageResource(R.drawable.tg);
                    break;

                case IMF:
                case IMB:
                    image.setImageResource(R.drawable.iyms);
                    break;

                case HF:
                    image.setImageResource(R.drawable.h);
                    break;

                case KGF:
                    image.setImageResource(R.drawable.kg);
                    break;

                case SKF:
                    image.setImageResource(R.drawable.sk);
                    break;

                case TSB:
                    image.setImageResource(R.drawable.ts);
                    break;

                // Categories from getCategoryOfBetType always hit a case above; the default is
                // reached only if a new category is added there without a matching case here.
                default:
                    Log.w("BetApp", "unknown image" + eventCategory);
            }
    }

    /**
     * Sets the larger icon for a category, grouping MS variants under one image and CS, IY and IM
     * variants under theirs; null or unlisted categories only log.
     */
    public static void setRightCategoryImage(EventCategory eventCategory, ImageView image) {
        if (eventCategory == null)
            Log.w("BetApp", String.valueOf(eventCategory));
        else
            switch (eventCategory) {
            case MSF:
            case MSB:
            case MSD:
            case MSV:
            case MSH:
                image.setImageResource(R.drawable.ms);
                break;

            case AUF:
                image.setImageResource(R.drawable.au);
                break;

            case CSF:
            case CSD:
            case CSH:
                image.setImageResource(R.drawable.cs);
                break;

            case IYF:
            case IYB:
                image.setImageResource(R.drawable.iy);
                break;

            case TGF:
                image.setImageResource(R.drawable.tg);
                break;

            case IMF:
            case IMB:
                image.setImageResource(R.drawable.iyms);
                break;

            case HF:
                image.setImageResource(R.drawable.h);
                break;

            case KGF:
                image.setImageResource(R.drawable.kg);
                break;

            case SKF:
                image.setImageResource(R.drawable.sk);
                break;

            case TSB:
                image.setImageResource(R.drawable.ts);
                break;

            default:
                Log.w("BetApp", String.valueOf(eventCategory));
        }
    }

    /**
     * Builds the team-name line with the handicap in front of the favoured side and stores it on
     * the event; each side is cut to 16 characters after the prefix is added.
     */
    public static void setHandikapText(EventModel event, String handikap, boolean home, boolean isBasketball) {
        String homeTeamName, awayTeamName;

        // For basketball the value is cleared, so the prefix becomes the bare "(h)" marker.
        if (isBasketball)
            handikap = "";

        if (home) {
            // For example handikap "1", home true and home name "Home Team" give "(1h)Home Team",
            // and names over 16 characters with the prefix get an ellipsis.
            homeTeamName = Utils.shortenWord("(" + handikap + "h)" + event.getHomeTeamName(), 16);
            awayTeamName = Utils.shortenWord(event.getAwayTeamName(), 16);

        } else {
            homeTeamName = Utils.shortenWord(event.getHomeTeamName(), 16);
            awayTeamName = Utils.shortenWord("(" + handikap + "h)" + event.getAwayTeamName(), 16);
        }

        event.setTeamNameShowingText(homeTeamName + " - " + awayTeamName);
    }

    /**
     * Same as the single-handicap overload but with half-time and full-time values, giving a
     * prefix such as "(0/1h)"; the longer prefix leaves less of the name inside the 16-character
     * limit.
     */
    public static void setHandikapText(EventModel event, String halfTimeHandikap, String fullTimeHandikap, boolean home) {
        String homeTeamName, awayTeamName;

        if (home) {
            homeTeamName = Utils.shortenWord("(" + halfTimeHandikap + "/" + fullTimeHandikap + "h)" + event.getHomeTeamName(), 16);
            awayTeamName = Utils.shortenWord(event.getAwayTeamName(), 16);

        } else {
            homeTeamName = Utils.shortenWord(event.getHomeTeamName(), 16);
            awayTeamName = Utils.shortenWord("(" + halfTimeHandikap + "/" + fullTimeHandikap + "h)" + event.getAwayTeamName(), 16);
        }

        event.setTeamNameShowingText(homeTeamName + " - " + awayTeamName);
    }

    /**
     * Always puts the TS value in front of the away team, for example "(TS:2.5)" followed by the
     * away name, with both sides cut to 16 characters.
     */
    public static void setTsText(EventModel event, String tsText) {
        event.setTeamNameShowingText(Utils.shortenWord(event.getHomeTeamName(), 16) + " - " + Utils.shortenWord("(TS:" + tsText + ")" + event.getAwayTeamName(), 16));
    }

    /**
     * Returns the part at index after splitting on underscores, for example index 0 of SK_21 is
     * "SK" and index 1 is "21"; an index past the last part throws ArrayIndexOutOfBoundsException.
     */
    public static String parseBetKey(String betKey, int index) {
        return betKey.split("_")[index];
    }

    public static boolean validateEmail(String email) {
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Cuts word to its first size characters and appends "...", so the result can be size plus 3
     * long; for example an 18-character name with size 16 becomes 19 characters, and a word of
     * length size or less comes back unchanged.
     */
    public static String shortenWord(String word, int size) {
        String newShortenWord = word;

        if (word.length() > size) {
            newShortenWord = word.substring(0, size);
            newShortenWord += "...";
        }

        return newShortenWord;
    }

    /**
     * @param context
     * @param betKey
     * @return Display name of the bet key from the R_ strings, or an empty string for unknown keys
     */
    public static String humanizeBetName(Context context, String betKey) {
        // Live keys MS_CANLI_* and the AU_CANLI_15, 25 and 35 lines share the pre-match display
        // names, and H_X uses the R_H_0 string; SK score keys have no entries here, so they return
        // the empty string.
        String type = "";

        if (betKey.equals("MS_1") || betKey.equals("MS_CANLI_1"))
            type = context.getString(R.string.R_MS_1);
        else if (betKey.equals("MS_X") || betKey.equals("MS_CANLI_X"))
            type = context.getString(R.string.R_MS_X);
        else if (betKey.equals("MS_2") || betKey.equals("MS_CANLI_2"))
            type = context.getString(R.string.R_MS_2);

        else if (betKey.equals("CS_1X"))
            type = context.getString(R.string.R_CS_1X);
        else if (betKey.equals("CS_12"))
            type = context.getString(R.string.R_CS_12);
        else if (betKey.equals("CS_X2"))
            type = context.getString(R.string.R_CS_X2);

        else if (betKey.equals("AU_ALTI") || betKey.equals("AU_CANLI_15_ALTI") || betKey.equals("AU_CANLI_25_ALTI") || betKey.equals("AU_CANLI_35_ALTI"))
            type = context.getString(R.string.R_AU_ALTI);
        else if (betKey.equals("AU_USTU") || betKey.equals("AU_CANLI_15_USTU") || betKey.equals("AU_CANLI_25_USTU") || betKey.equals("AU_CANLI_35_USTU"))
            type = context.getString(R.string.R_AU_USTU);

        else if (betKey.equals("IY_1"))
            type = context.getString(R.string.R_IY_1);
        else if (betKey.equals("IY_X"))
            type = context.getString(R.string.R_IY_X);
        else if (betKey.equals("IY_2"))
            type = context.getString(R.string.R_IY_2);

        else if (betKey.equals("TG_01"))
            type = context.getString(R.string.R_TG_01);
        else if (betKey.equals("TG_23"))
            type = context.getString(R.string.R_TG_23);
        else if (betKey.equals("TG_46"))
            type = context.getString(R.string.R_TG_46);
        else if (betKey.equals("TG_7P"))
            type = context.getString(R.string.R_TG_7P);

        else if (betKey.equals("SF_11"))
            type = context.getString(R.string.R_SF_11);
        else if (betKey.equals("SF_1X"))
            type = context.getString(R.string.R_SF_1X);
        else if (betKey.equals("SF_12"))
            type = context.getString(R.string.R_SF_12);
        else if (betKey.equals("SF_X1"))
            type = context.getString(R.string.R_SF_X1);
        else if (betKey.equals("SF_XX"))
            type = context.getString(R.string.R_SF_XX);
        else if (betKey.equals("SF_X2"))
            type = context.getString(R.string.R_SF_X2);
        else if (betKey.equals("SF_21"))
            type = context.getString(R.string.R_SF_21);
        else if (betKey.equals("SF_2X"))
            type = context.getString(R.string.R_SF_2X);
        else if (betKey.equals("SF_22"))
            type = context.getString(R.string.R_SF_22);

        else if (betKey.equals("H_1"))
            type = context.getString(R.string.R_H_1);
        else if (betKey.equals("H_X"))
            type = context.getString(R.string.R_H_0);
        else if (betKey.equals("H_2"))
            type = context.getString(R.string.R_H_2);

        else if (betKey.equals("KG_VAR"))
            type = context.getString(R.string.R_KG_VAR);
        else if (betKey.equals("KG_YOK"))
            type = context.getString(R.string.R_KG_YOK);
        return type;
    }

    /**
     * @param context
     * @param betKey
     * @return Display name of the bet key, including score bets, or an empty string for unknown keys
     */
    public static String parseBetName(Context context, String betKey) {
        // Same key mapping as humanizeBetName but uses the strings without the R_ prefix and also
        // covers all 36 SK score keys from SK_00 to SK_55.
        String type = "";

        if (betKey.equals("MS_1") || betKey.equals("MS_CANLI_1"))
            type = context.getString(R.string.MS_1);
        else if (betKey.equals("MS_X") || betKey.equals("MS_CANLI_X"))
            type = context.getString(R.string.MS_X);
        else if (betKey.equals("MS_2") || betKey.equals("MS_CANLI_2"))
            type = context.getString(R.string.MS_2);

        else if (betKey.equals("CS_1X"))
            type = context.getString(R.string.CS_1X);
        else if (betKey.equals("CS_12"))
            type = context.getString(R.string.CS_12);
        else if (betKey.equals("CS_X2"))
            type = context.getString(R.string.CS_X2);

        else if (betKey.equals("AU_ALTI") || betKey.equals("AU_CANLI_15_ALTI") || betKey.equals("AU_CANLI_25_ALTI") || betKey.equals("AU_CANLI_35_ALTI"))
            type = context.getString(R.string.AU_ALTI);
        else if (betKey.equals("AU_USTU") || betKey.equals("AU_CANLI_15_USTU") || betKey.equals("AU_CANLI_25_USTU") || betKey.equals("AU_CANLI_35_USTU"))
            type = context.getString(R.string.AU_USTU);

        else if (betKey.equals("IY_1"))
            type = context.getString(R.string.IY_1);
        else if (betKey.equals("IY_X"))
            type = context.getString(R.string.IY_X);
        else if (betKey.equals("IY_2"))
            type = context.getString(R.string.IY_2);

        else if (betKey.equals("TG_01"))
            type = context.getString(R.string.TG_01);
        else if (betKey.equals("TG_23"))
            type = context.getString(R.string.TG_23);
        else if (betKey.equals("TG_46"))
            type = context.getString(R.string.TG_46);
        else if (betKey.equals("TG_7P"))
            type = context.getString(R.string.TG_7P);

        else if (betKey.equals("SF_11"))
            type = context.getString(R.string.SF_11);
        else if (betKey.equals("SF_1X"))
            type = context.getString(R.string.SF_1X);
        else if (betKey.equals("SF_12"))
            type = context.getString(R.string.SF_12);
        else if (betKey.equals("SF_X1"))
            type = context.getString(R.string.SF_X1);
        else if (betKey.equals("SF_XX"))
            type = context.getString(R.string.SF_XX);
        else if (betKey.equals("SF_X2"))
            type = context.getString(R.string.SF_X2);
        else if (betKey.equals("SF_21"))
            type = context.getString(R.string.SF_21);
        else if (betKey.equals("SF_2X"))
            type = context.getString(R.string.SF_2X);
        else if (betKey.equals("SF_22"))
            type = context.getString(R.string.SF_22);

        else if (betKey.equals("H_1"))
            type = context.getString(R.string.H_1);
        else if (betKey.equals("H_X"))
            type = context.getString(R.string.H_0);
        else if (betKey.equals("H_2"))
            type = context.getString(R.string.H_2);

        else if (betKey.equals("KG_VAR"))
            type = context.getString(R.string.KG_VAR);
        else if (betKey.equals("KG_YOK"))
            type = context.getString(R.string.KG_YOK);

        else if (betKey.equals("SK_00"))
            type = context.getString(R.string.SK_00);
        else if (betKey.equals("SK_01"))
            type = context.getString(R.string.SK_01);
        else if (betKey.equals("SK_02"))
            type = context.getString(R.string.SK_02);
        else if (betKey.equals("SK_03"))
            type = context.getString(R.string.SK_03);
        else if (betKey.equals("SK_04"))
            type = context.getString(R.string.SK_04);
        else if (betKey.equals("SK_05"))
            type = context.getString(R.string.SK_05);
        else if (betKey.equals("SK_10"))
            type = context.getString(R.string.SK_10);
        else if (betKey.equals("SK_11"))
            type = context.getString(R.string.SK_11);
        else if (betKey.equals("SK_12"))
            type = context.getString(R.string.SK_12);
        else if (betKey.equals("SK_13"))
            type = context.getString(R.string.SK_13);
        else if (betKey.equals("SK_14"))
            type = context.getString(R.string.SK_14);
        else if (betKey.equals("SK_15"))
            type = context.getString(R.string.SK_15);
        else if (betKey.equals("SK_20"))
            type = context.getString(R.string.SK_20);
        else if (betKey.equals("SK_21"))
            type = context.getString(R.string.SK_21);
        else if (betKey.equals("SK_22"))
            type = context.getString(R.string.SK_22);
        else if (betKey.equals("SK_23"))
            type = context.getString(R.string.SK_23);
        else if (betKey.equals("SK_24"))
            type = context.getString(R.string.SK_24);
        else if (betKey.equals("SK_25"))
            type = context.getString(R.string.SK_25);
        else if (betKey.equals("SK_30"))
            type = context.getString(R.string.SK_30);
        else if (betKey.equals("SK_31"))
            type = context.getString(R.string.SK_31);
        else if (betKey.equals("SK_32"))
            type = context.getString(R.string.SK_32);
        else if (betKey.equals("SK_33"))
            type = context.getString(R.string.SK_33);
        else if (betKey.equals("SK_34"))
            type = context.getString(R.string.SK_34);
        else if (betKey.equals("SK_35"))
            type = context.getString(R.string.SK_35);
        else if (betKey.equals("SK_40"))
            type = context.getString(R.string.SK_40);
        else if (betKey.equals("SK_41"))
            type = context.getString(R.string.SK_41);
        else if (betKey.equals("SK_42"))
            type = context.getString(R.string.SK_42);
        else if (betKey.equals("SK_43"))
            type = context.getString(R.string.SK_43);
        else if (betKey.equals("SK_44"))
            type = context.getString(R.string.SK_44);
        else if (betKey.equals("SK_45"))
            type = context.getString(R.string.SK_45);
        else if (betKey.equals("SK_50"))
            type = context.getString(R.string.SK_50);
        else if (betKey.equals("SK_51"))
            type = context.getString(R.string.SK_51);
        else if (betKey.equals("SK_52"))
            type = context.getString(R.string.SK_52);
        else if (betKey.equals("SK_53"))
            type = context.getString(R.string.SK_53);
        else if (betKey.equals("SK_54"))
            type = context.getString(R.string.SK_54);
        else if (betKey.equals("SK_55"))
            type = context.getString(R.string.SK_55);
        return type;
    }

    /**
     * Converts dp to pixels with the display density and truncates the fraction; for example 10 dp
     * at density 2.0 gives 20, and 5 dp at density 1.5 gives 7 from 7.5.
     */
    public static int pidToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Formats with Turkish conventions, dot for grouping and comma for decimals; for example
     * 1234.567 with 2 fraction digits gives 1.234,57, and whole numbers show no decimals because
     * the minimum fraction digits stay at 0.
     */
    public static String getFormattedNumber(double num, int fractionDigits) {
        NumberFormat formatter = NumberFormat.getNumberInstance(new Locale("tr", "TR"));
        formatter.setMaximumFractionDigits(fractionDigits);
        return formatter.format(num);
    }

    /**
     * Lowercases with the default locale first, then folds Turkish letters to ASCII; for example
     * "Çağrı" becomes "çağrı" and then "cagri".
     */
    public static String fixTurkishChars(String text) {
        return text.toLowerCase().replace('ç', 'c').replace('Ç', 'c')
                .replace('ğ', 'g').replace('Ğ', 'g')
                .replace('ı', 'i').replace('İ', 'i')
                .replace('ö', 'o').replace('Ö', 'o')
                .replace('ş', 's').replace('Ş', 's')
                .replace('ü', 'u').replace('Ü', 'u');
    }

    /**
     * Hides the soft keyboard for the window holding v, so v must be attached to a window for the
     * token to be useful.
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Builds one MatchList per column for the play request from the columns whose counter is 15,
     * each with the 15 merged bet names in order; for example with columns 1 and 3 full and
     * getNumberOfColumns returning 2, the result holds two lists from column 1 and column 3.
     */
    public static ArrayList<MatchList> getServiceParametersForSporToto(SporTotoModel sporTotoModel) {
        int sizeOfFullColumns = sporTotoModel.getNumberOfColumns();
        ArrayList<MatchList> matchLists = new ArrayList<MatchList>(sizeOfFullColumns);
        ArrayList<ArrayList<StBetModel>> fullColumns = new ArrayList<ArrayList<StBetModel>>(sizeOfFullColumns);

        // A column counts as full only when all 15 matches are marked; columns with fewer are left
        // out, and the full ones keep the order 1 to 4.
        if (sporTotoModel.column1Counter == 15)
            fullColumns.add(sporTotoModel.getColumn1());

        if (sporTotoModel.column2Counter == 15)
            fullColumns.add(sporTotoModel.getColumn2());

        if (sporTotoModel.column3Counter == 15)
            fullColumns.add(sporTotoModel.getColumn3());

        if (sporTotoModel.column4Counter == 15)
            fullColumns.add(sporTotoModel.getColumn4());

        // Loops getNumberOfColumns times and indexes fullColumns by i, so that count must not
        // exceed the number of full columns found above or get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < sizeOfFullColumns; i++) {
            matchLists.add(new MatchList());

            // Each full column must hold at least 15 entries for the inner loop.
            matchLists.get(i).matches = new ArrayList<>(15);
            for (int j = 0; j < 15; j++)
                matchLists.get(i).matches.add(fullColumns.get(i).get(j).mergeBetNames());
        }

        return matchLists;
    }

    /**
     * Returns the display density as text, for example "2.0", read from the activity's default
     * display.
     */
    public static String getDensity(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return String.valueOf(metrics.density);
    }

    /**
     * Same measurement as getDensity but returned as a float for calculations.
     */
    public static float getDensityFloat(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return metrics.density;
    }

    /**
     * Masks screenLayout down to its size bits, so the result is one of the SCREENLAYOUT_SIZE
     * constants of Configuration.
     */
    public static int getScreenType(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
    }

    public static int getAPILevel() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Treats uri as a package name: a successful lookup means installed, and NameNotFoundException
     * means not installed.
     */
    public static boolean isAppInstalled(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Hides the optional progress bar, then shows either the user name, balance and logout button
     * or only the login area depending on whether user is logged in.
     */
    public static void setLabel(ProgressBar progressLogin, User user, RelativeLayout login, ImageView logout, TextView userText, TextView balanceText) {
        if (progressLogin != null)
            progressLogin.setVisibility(View.GONE);
        // user must not be null, and every view other than progressLogin must be non-null, since
        // all of them are used on both branches.
        if (user.isLoggedIn()) {
            login.setVisibility(View.GONE);
            logout.setVisibility(View.VISIBLE);
            userText.setVisibility(View.VISIBLE);
            balanceText.setVisibility(View.VISIBLE);

            userText.setText(user.getUserName());
            balanceText.setText(user.getBalance());
            // Focus moves to the user name once it is shown.
            userText.requestFocus();
        } else {
            // Clearing the texts on the logged-out branch keeps the previous user's name and
            // balance from showing when the views become visible again.
            logout.setVisibility(View.GONE);
            userText.setVisibility(View.GONE);
            balanceText.setVisibility(View.GONE);
            login.setVisibility(View.VISIBLE);
            userText.setText("");
            balanceText.setText("");
        }
    }

    /**
     * The three values read from the configuration key of build.properties; adding one also needs
     * a branch in setConfiguration and, if its URL differs, a case in getAesopURL.
     */
    public enum CONFIGURATION {
        TEST, RELEASE, MAT
    }
}
