package app.ui.dialog;

/**
 * A value kept in a ValueStore.
 */
public class StoreEntry {
}
