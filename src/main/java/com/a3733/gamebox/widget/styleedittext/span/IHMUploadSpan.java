/*
 * Contract for spans that upload their content, given their position index.
 */
package com.a3733.gamebox.widget.styleedittext.span;

public interface IHMUploadSpan {
    void upload(int index);
}
