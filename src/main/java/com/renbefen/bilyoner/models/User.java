/*
 * Holds one member's account data and login flag in memory, and stores credentials in the private
 * "userCredentials" preferences: the user id as a plain string, the password through
 * EncryptedPrefs under the same name. saveCredentials writes both, getCredentials returns them
 * only when both can be read back, and removeUser clears that preferences file as well as every
 * field.
 */
package com.renbefen.bilyoner.models;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.EncryptedPrefs;

/**
 * The member of the older screens: the login state and account data, and the credentials kept for
 * logging in again on the next start, the password encrypted.
 */
public class User {

    /**
     * Preferences name used by the plain user id entry and passed to EncryptedPrefs for the
     * password, so every credential call works on the same name.
     */
    private static final String PREFS = "userCredentials";

    private String userId;
    private String password;
    private String userFirstName;
    private String userSurname;
    private int teamId;
    private String teamName;
    private String iban;
    private String balance;
    private boolean loggedIn;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public void setUserSurname(String userSurname) {
        this.userSurname = userSurname;
    }

    /**
     * Joins the two parts with a space and no null checks, so an unset part shows as the text
     * "null"; after removeUser this returns "null null".
     */
    public String getUserName() {
        return userFirstName + " " + userSurname;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * Appends the currency after a space: balance "12.50" with "TL" gives "12.50 TL".
     */
    public String getBalance(String currency) {
        return balance + " " + currency;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * The saved user id at index 0 and password at index 1, or null when none are saved.
     */
    public String[] getCredentials(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String savedUserId = prefs.getString("userId", null);
        String savedPassword = EncryptedPrefs.getDecrypted(context, PREFS, "password");
        // Both parts are required, so a saved id with no readable password still gives null, and
        // callers only need to test the array for null.
        if (savedUserId == null || savedPassword == null) {
            return null;
        }
        return new String[] { savedUserId, savedPassword };
    }

    public void saveCredentials(Context context) {
        // commit writes synchronously, and a null userId removes the key, which makes
        // getCredentials return null afterwards.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("userId", userId).commit();
        EncryptedPrefs.putEncrypted(context, PREFS, "password", password);
    }

    public void removeCredentials(Context context) {
        // clear drops every key in this preferences file, not only userId and password.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Logs the member out here: the account data and the saved credentials are dropped.
     */
    public void removeUser(Context context) {
        // Stored credentials go first, so a later getCredentials call finds no user id and returns
        // null.
        removeCredentials(context);
        userId = null;
        password = null;
        userFirstName = null;
        userSurname = null;
        teamId = 0;
        teamName = null;
        iban = null;
        balance = null;
        loggedIn = false;
    }
}
