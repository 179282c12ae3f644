/*
 * Parsed agreement reply; a dialog is needed only when the agreement is compulsory and not yet
 * signed.
 */
package app.miniapp.agreement

data class UserAgreementData(
    val isCompulsory: Boolean,
    val appId: String,
    val version: String,
    val isSigned: Boolean,
    val title: String,
    val text: String,
    val linkInfos: List<UserAgreementLink>
)
