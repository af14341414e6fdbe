/*
 * Holds the logged-in member's details as static fields, so every screen reads the same values
 * without passing objects around. Values stay until something overwrites them or the process ends.
 * Unset fields read as null, 0 or false.
 */
package unnamed;

/**
 * Data of the logged-in member, shared by the whole process. SessionManager.onLoginResponse
 * fills it from the login response.
 */
public final class AccountInfo {
    public static String accountNo;
    public static String accountKey;
    public static String memberNumber;
    public static String userKey;
    public static String userId;
    public static String customerId;
    public static String firstName;
    public static String lastName;
    public static String fullName;
    public static String title;
    public static String email;
    public static String phoneNumber;
    public static String iban;
    public static String balanceText;
    public static String bilyonPara;
    /**
     * Stays 0 until it is filled in.
     */
    public static int supportedTeamId;
    public static String supportedTeamName;
    /**
     * GOLD, PLATIN, NORMAL...
     */
    public static String userType;
    public static String membershipLevel;
    public static boolean hasGlass;
    public static boolean isHighSegment;
    public static boolean isSpecialSegment;
    public static boolean tribunCustomer;
    public static boolean hasTribunAccess;
    public static boolean isTribun;
    public static boolean multipleCouponEnabled;
    public static boolean couponCountEnabled;
}
