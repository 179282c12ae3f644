/*
 * Underline toggle: createSpan yields HMUnderlineSpan, and any UnderlineSpan counts as a match
 * when underline is switched off over a selection.
 */
package com.a3733.gamebox.widget.styleedittext.style;

import android.text.style.CharacterStyle;
import android.text.style.UnderlineSpan;

import com.a3733.gamebox.widget.styleedittext.span.HMUnderlineSpan;

public class HMUnderlineStyle extends BaseHMStyle<HMUnderlineSpan> {

	@Override
	public boolean matchesSpan(CharacterStyle span) {
		return span instanceof UnderlineSpan;
	}

	@Override
	public HMUnderlineSpan createSpan() {
		return new HMUnderlineSpan();
	}
}
