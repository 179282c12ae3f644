/*
 * Declares a string-keyed store of StoreEntry values; get may return null, while keys and entries
 * are non-null.
 */
package app.ui.dialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueStore {

    void put(@NotNull String key, @NotNull StoreEntry entry);

    @Nullable
    StoreEntry get(@NotNull String key);

    boolean contains(@NotNull String key);

}
