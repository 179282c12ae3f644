/*
 * Contract for an item view that can be switched between focused and unfocused.
 */
package com.bridaro.view;

public interface ItemView {
    void setFocus(boolean isFocus);
}
