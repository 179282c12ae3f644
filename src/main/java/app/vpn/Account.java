package app.vpn;

/**
 * The account a VPN start runs for: the app's user id and the line server's token for it.
 */
public class Account {
    private String userId;
    private String token;

    public Account() {
    }

    public Account(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
