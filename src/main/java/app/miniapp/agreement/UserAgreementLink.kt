/*
 * A phrase that gets a span wherever it appears in the text, plus its URL.
 */
package app.miniapp.agreement

data class UserAgreementLink(
    val linkText: String,
    val url: String
)
