/*
 * Declares an empty class with no members, passed to OauthRequestTask as its context.
 */
package app.oauth;

public class OauthContext {
}
