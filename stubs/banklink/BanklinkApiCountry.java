/*
 * Stand-in for the bank-link payment SDK (not served): the country whose bank app is opened.
 */
package banklink;

public enum BanklinkApiCountry {
    LT
}
