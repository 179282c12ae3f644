// Stand-in for the QQ mini-game SDK runtime (renamed internals the in-tree mini-game files reach
// into): Checks a game's pending authorization request before the game may close.
package mini.sdk.runtime.core.auth;

public interface AuthCheckHandler {
}
